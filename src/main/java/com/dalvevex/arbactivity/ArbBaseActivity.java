/*
 * Handles Back in one of two ways: it passes Back straight on, or, when isDoubleClose is set, it
 * closes only on a second Back that falls within the window; closeAll calls finishAffinity, which
 * ends this activity and those below it that share its affinity.
 */
package com.dalvevex.arbactivity;

import android.os.SystemClock;
import android.widget.Toast;

/**
 * Screen that can ask for a second Back before it closes.
 */
public class ArbBaseActivity extends ArbCompatActivity
{
   /**
    * When set, the first Back shows a toast, and a second Back within two seconds closes.
    */
   public boolean isDoubleClose = false;
   /**
    * Holds the uptime of the last Back that showed the toast. It starts at 0, so the first Back
    * never closes the screen.
    */
   private long backTime = 0;

   @Override
   public void onBackPressed()
   {
      long now = SystemClock.uptimeMillis();
      if (!isDoubleClose)
      {
         super.onBackPressed();
      }
      else if (backTime > 0 && now - backTime < 2000)
      {
         // Example: Backs at uptime 1000 and 2500 are 1500 apart, which is under 2000, so the
         // screen closes.
         finish();
      }
      else
      {
         // A Back that comes after the window restarts it from now, so slow Backs keep showing the
         // toast and never close.
         backTime = now;
         Toast.makeText(this, R.string.arb_press_back, Toast.LENGTH_SHORT).show();
      }
   }

   public void closeAll()
   {
      finishAffinity();
   }
}
