/*
 * Picks per-build settings from the running app's Android package name. The matching branch in
 * startTypeApp sets the banner and interstitial ad unit IDs and the first speech language on the
 * given MainApp.
 */
package net.bridanor.englishalphabetlib;

import com.dalvevex.arbactivity.ArbSpeechActivity;
import com.dalvevex.arblearn.ArbSpeechTypeApp;

public class TypeApp  extends ArbSpeechTypeApp {
	/**
	 * Static and starts true. Only the Arabic branch clears it, and nothing here sets it back.
	 */
	public static boolean IsGames = true;

	/**
	 * Compares the package name by exact string equality. A name that matches no branch changes
	 * nothing, so the ad IDs, typeLang1 and IsGames keep their earlier values.
	 */
	public static void startTypeApp(MainApp app){
		String packageName = app.getPackageName();

		if (packageName.equals("net.bridanor.englishalphabet")) {
			adsID = "YOUR_ENGLISH_BANNER_AD_UNIT_ID";
			adsInterstitialID = "YOUR_ENGLISH_INTERSTITIAL_AD_UNIT_ID";
			app.typeLang1 = ArbSpeechActivity.TLanguage.English;

		} else if (packageName.equals("net.bridanor.germanalphabet")) {
			adsID = "YOUR_GERMAN_BANNER_AD_UNIT_ID";
			adsInterstitialID = "YOUR_GERMAN_INTERSTITIAL_AD_UNIT_ID";
			app.typeLang1 = ArbSpeechActivity.TLanguage.German;

		} else if (packageName.equals("net.bridanor.frenchalphabet")) {
			adsID = "YOUR_FRENCH_BANNER_AD_UNIT_ID";
			adsInterstitialID = "YOUR_FRENCH_INTERSTITIAL_AD_UNIT_ID";
			app.typeLang1 = ArbSpeechActivity.TLanguage.French;

		} else if (packageName.equals("net.bridanor.turkishaphabet")) {
			adsID = "YOUR_TURKISH_BANNER_AD_UNIT_ID";
			adsInterstitialID = "YOUR_TURKISH_INTERSTITIAL_AD_UNIT_ID";
			app.typeLang1 = ArbSpeechActivity.TLanguage.Turkish;

		} else if (packageName.equals("net.bridanor.swedishaphabet")) {
			adsID = "YOUR_SWEDISH_BANNER_AD_UNIT_ID";
			adsInterstitialID = "YOUR_SWEDISH_INTERSTITIAL_AD_UNIT_ID";
			app.typeLang1 = ArbSpeechActivity.TLanguage.Swedish;

		} else if (packageName.equals("net.bridanor.italianaphabet")) {
			adsID = "YOUR_ITALIAN_BANNER_AD_UNIT_ID";
			adsInterstitialID = "YOUR_ITALIAN_INTERSTITIAL_AD_UNIT_ID";
			app.typeLang1 = ArbSpeechActivity.TLanguage.Italian;

		} else if (packageName.equals("net.bridanor.spanishaphabet")) {
			adsID = "YOUR_SPANISH_BANNER_AD_UNIT_ID";
			adsInterstitialID = "YOUR_SPANISH_INTERSTITIAL_AD_UNIT_ID";
			app.typeLang1 = ArbSpeechActivity.TLanguage.Spanish;

		} else if (packageName.equals("net.bridanor.arabicalphabet")) {
			adsID = "YOUR_ARABIC_BANNER_AD_UNIT_ID";
			adsInterstitialID = "YOUR_ARABIC_INTERSTITIAL_AD_UNIT_ID";
			app.typeLang1 = ArbSpeechActivity.TLanguage.Arabic;
			// The Arabic build is the only case that turns IsGames off; the other seven branches
			// keep the default.
			TypeApp.IsGames = false;
		}
	}
}
