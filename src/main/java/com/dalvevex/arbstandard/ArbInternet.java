/*
 * reatingApp opens the market details page for this package and logs any exception from
 * startActivity through ArbGlobal. shareApp sends the same link as plain text through a chooser.
 */
package com.dalvevex.arbstandard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's page in the store.
 */
public class ArbInternet
{
   private static final String market = "market://details?id=";

   public static void reatingApp(Activity activity)
   {
      try
      {
         activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(market + activity.getPackageName())));
      }
      catch (Exception ex)
      {
         ArbGlobal.addError("ArbInternet: ", ex);
      }
   }

   public static void shareApp(Activity activity)
   {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_TEXT, market + activity.getPackageName());
      // createChooser wraps the send intent, so the activity that is started carries it as
      // EXTRA_INTENT.
      activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.arb_share_app)));
   }
}
