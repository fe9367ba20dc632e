/*
 * startTimer waits 1.5 s on the main looper and then runs the three hooks. The first hook creates
 * the TextToSpeech engine and, once the engine reports success, sets its locale from typeLang1.
 * Subclasses fill in reloadLanguageReg and showProgram. speakOut needs startSetting to have run
 * first, because the engine field stays null until then.
 */
package com.dalvevex.arbactivity;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Screen that speaks in its language. startTimer shows the splash for a short while, then calls
 * the hooks startSetting, reloadLanguageReg and showProgram in that order.
 */
public class ArbSpeechActivity extends ArbBaseActivity
{
   public enum TLanguage
   {
      English, German, French, Turkish, Swedish, Italian, Spanish, Arabic
   }

   /**
    * Locale codes in the order of TLanguage.
    */
   private static final String[] languageCodes = { "en", "de", "fr", "tr", "sv", "it", "es", "ar" };

   public TLanguage typeLang1 = TLanguage.English;
   private TextToSpeech textToSpeech;

   public void startTimer()
   {
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
      {
         @Override
         public void run()
         {
            startSetting();
            reloadLanguageReg();
            showProgram();
         }
      }, 1500);
   }

   public void startSetting()
   {
      textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener()
      {
         @Override
         public void onInit(int status)
         {
            // typeLang1 is read when initialisation finishes, not when startSetting is called, so
            // a change made in between still takes effect.
            if (status == TextToSpeech.SUCCESS)
               textToSpeech.setLanguage(new Locale(languageCodes[typeLang1.ordinal()]));
         }
      });
   }

   public void reloadLanguageReg()
   {
   }

   public void showProgram()
   {
   }

   public void speakOut(String text)
   {
      // QUEUE_FLUSH drops anything still queued, so the new text starts speaking at once.
      textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
   }
}
