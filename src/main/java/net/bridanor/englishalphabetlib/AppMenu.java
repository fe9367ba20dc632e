/*
 * Fills the ArbMenu base with five entries. clickMenu maps an entry id to its action: speech
 * settings, rating, sharing, about, or closing the app through Global.act.
 */
package net.bridanor.englishalphabetlib;

import android.app.Activity;
import android.content.Intent;

import com.dalvevex.arblearn.ArbSpeechSetting;
import com.dalvevex.arbstandard.ArbAbout;
import com.dalvevex.arbstandard.ArbInternet;
import com.dalvevex.arbstandard.ArbMenu;

public class AppMenu extends ArbMenu
{
   public static boolean isClose = true;

   public AppMenu(Activity activity)
   {
      super(activity);
   }

   /**
    * Entry ids are passed to addRow and compared in clickMenu, so each entry needs a distinct
    * value.
    */
   final private int aboutID = 3;
   final private int exitID = 4;
   final private int settingID = 5;
   final private int ratingAppID = 6;
   final private int shareAppID = 8;

   public void startMenu()
   {
      addRow(settingID, R.string.arb_setting);
      addRow(ratingAppID, R.string.arb_rating_app);
      addRow(shareAppID, R.string.arb_share_app);
      addRow(aboutID, R.string.arb_about);
      addRow(exitID, R.string.arb_exit);
   }

   public void clickMenu(int viewID)
   {
      try
      {
         if (viewID == settingID)
         {
            // This flag is reset to false each time the settings screen is opened from this menu.
            ArbSpeechSetting.isViewAutoUpdate = false;
            Global.act.startActivity(new Intent(Global.act, ArbSpeechSetting.class));
         }
         else if (viewID == ratingAppID)
         {
            ArbInternet.reatingApp(Global.act);
         }
         else if (viewID == shareAppID)
         {
            ArbInternet.shareApp(Global.act);
         }
         else if (viewID == aboutID)
         {
            new ArbAbout(Global.act);
         }
         else if (viewID == exitID)
         {
            // Closes through the main activity, not through the activity given to the constructor.
            Global.act.closeAll();
         }
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
   }
}
