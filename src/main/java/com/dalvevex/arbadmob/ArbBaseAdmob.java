/*
 * startAdmob adds a banner view to a given container. Both interstitial entry points lead into the
 * package-private startInterstitial, which ArbSpeechAdmob also calls. Each boolean flag only
 * decides whether its own step runs.
 */
package com.dalvevex.arbadmob;

import android.app.Activity;
import android.view.ViewGroup;

import com.dalvevex.arbactivity.ArbBaseActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Screen with a banner and an interstitial ad.
 */
public class ArbBaseAdmob extends ArbBaseActivity
{
   /**
    * Puts a banner into the layout layoutID.
    */
   public void startAdmob(String adsID, int layoutID, boolean isShow)
   {
      // layoutID must name a ViewGroup in the current content view, or the cast fails. With isShow
      // false, nothing is added.
      if (isShow)
         ((ViewGroup) findViewById(layoutID)).addView(new AdView(this, adsID));
   }

   public void startAdmobInterstitial(String adsID, boolean isShow, boolean isLoad)
   {
      // With isLoad false, no interstitial is created at all, whatever isShow says.
      if (isLoad)
         startInterstitial(this, adsID, isShow);
   }

   /**
    * Asks for an interstitial and, with isShow, shows it once it is loaded.
    */
   static void startInterstitial(Activity activity, String adsID, boolean isShow)
   {
      InterstitialAd interstitialAd = new InterstitialAd(activity, adsID);
      // The ad is shown only when isShow is set and isLoaded reports true at this moment.
      if (isShow && interstitialAd.isLoaded())
         interstitialAd.show();
   }
}
