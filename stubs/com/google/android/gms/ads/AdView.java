package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad network's banner, which is not rebuilt here: it takes the ad unit ID and
 * stays an empty view.
 */
public class AdView extends View
{
   public final String adUnitId;

   /**
    * Never displays ads, unlike the library's banner.
    */
   public AdView(Context context, String adUnitId)
   {
      super(context);
      this.adUnitId = adUnitId;
   }
}
