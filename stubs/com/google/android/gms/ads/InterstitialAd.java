package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's interstitial, which is not rebuilt here: it takes the ad unit ID
 * and never fills.
 */
public class InterstitialAd
{
   public final String adUnitId;

   public InterstitialAd(Context context, String adUnitId)
   {
      this.adUnitId = adUnitId;
   }

   /**
    * Always false, unlike the library after loading.
    */
   public boolean isLoaded()
   {
      return false;
   }

   public void show()
   {
   }
}
