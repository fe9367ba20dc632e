/*
 * Asks whether to view more apps. OK opens a market search for the publisher author, and Cancel
 * only closes the dialog. isShowAds decides on which starts the offer appears.
 */
package com.dalvevex.arbstandard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Offers the maker's other apps: asks, and on yes opens the store's search for the publisher.
 */
public class ArbMoreOnline
{
   /**
    * Every fifth start offers them.
    */
   public static boolean isShowAds(int count)
   {
      // Example: counts 5 and 10 give true, 3 gives false, and 0 also gives true.
      return count % 5 == 0;
   }

   public ArbMoreOnline(final Activity activity, final String author)
   {
      new AlertDialog.Builder(activity).setMessage(R.string.arb_more_apps).setNegativeButton(R.string.arb_cancel, null)
            .setPositiveButton(R.string.arb_ok, new DialogInterface.OnClickListener()
            {
               @Override
               public void onClick(DialogInterface dialog, int which)
               {
                  activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + author)));
               }
            }).show();
   }
}
