/*
 * Both strings start empty, so any code that reads them gets "" until they are assigned.
 */
package com.dalvevex.arblearn;

/**
 * The ad unit IDs that TypeApp sets for the app's package.
 */
public class ArbSpeechTypeApp
{
   public static String adsID = "";
   public static String adsInterstitialID = "";
}
