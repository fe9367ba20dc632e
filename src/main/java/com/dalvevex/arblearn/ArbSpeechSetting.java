/*
 * The static reload reads isAutoSpeak and the start counter from the private "ArbSpeechSetting"
 * preferences into static fields. startApp and the checkbox handler then update those fields and
 * write them back. reload must run before startApp, because preferences stays null until it does.
 * The screen itself is one checkbox built in code, and each change goes to both the static field
 * and the preferences at once.
 */
package com.dalvevex.arblearn;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dalvevex.arbactivity.ArbCompatActivity;
import com.dalvevex.arbstandard.ArbRating;

/**
 * Settings screen: switches auto-speak. The settings and the count of starts are kept in
 * SharedPreferences.
 */
public class ArbSpeechSetting extends ArbCompatActivity
{
   public static boolean isAutoSpeak = false;
   /**
    * Set to true on every checkbox change and never reset in this class.
    */
   public static boolean isViewAutoUpdate = false;
   /**
    * The number of counted starts, stored under "indexMoreApp" and restored by reload.
    */
   public static int indexMoreApp = 0;
   private static SharedPreferences preferences;

   public static void reload(Context context)
   {
      preferences = context.getSharedPreferences("ArbSpeechSetting", Context.MODE_PRIVATE);
      isAutoSpeak = preferences.getBoolean("isAutoSpeak", false);
      indexMoreApp = preferences.getInt("indexMoreApp", 0);
   }

   /**
    * Counts one start of the main screen; the third start asks for a rating.
    */
   public static void startApp()
   {
      // Example: counts 1 and 2 do nothing, and count 3 constructs an ArbRating on the main
      // activity. The count only grows after that, so this happens once.
      indexMoreApp++;
      // apply writes in the background; the field already holds the new count for the rest of this
      // run.
      preferences.edit().putInt("indexMoreApp", indexMoreApp).apply();
      if (indexMoreApp == 3)
         new ArbRating(ArbWordGlobal.activityMain);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      // Reloading makes the checkbox start from the stored value and sets preferences for the
      // change handler.
      reload(this);
      CheckBox checkAutoSpeak = new CheckBox(this);
      checkAutoSpeak.setText(R.string.arb_auto_speak);
      checkAutoSpeak.setChecked(isAutoSpeak);
      checkAutoSpeak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
      {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
         {
            isAutoSpeak = isChecked;
            isViewAutoUpdate = true;
            preferences.edit().putBoolean("isAutoSpeak", isChecked).apply();
         }
      });
      setContentView(checkAutoSpeak);
   }
}
