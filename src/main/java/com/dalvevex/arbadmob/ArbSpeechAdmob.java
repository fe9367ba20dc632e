/*
 * Gives the speaking screen an interstitial by reusing ArbBaseAdmob's package-private helper,
 * without that class's isLoad gate.
 */
package com.dalvevex.arbadmob;

import com.dalvevex.arbactivity.ArbSpeechActivity;

/**
 * Speaking screen with an interstitial ad.
 */
public class ArbSpeechAdmob extends ArbSpeechActivity
{
   public void startAdmobInterstitial(String adsID, boolean isShow)
   {
      ArbBaseAdmob.startInterstitial(this, adsID, isShow);
   }
}
