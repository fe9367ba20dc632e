/*
 * Holds state shared by the screens: the running MainApp, the Arabic letters matched by chapter
 * position, and the language table loaded from raw files. TRow is the common record for chapters
 * and words, and it resolves raw and drawable resource ids from a name.
 */
package net.bridanor.englishalphabetlib;

import android.content.Context;
import android.widget.Toast;

import com.dalvevex.arbactivity.ArbLang;
import com.dalvevex.arbactivity.ArbSpeechActivity;
import com.dalvevex.arblearn.ArbLearnGlobal;
import com.dalvevex.arbstandard.ArbConvert;
import com.dalvevex.arbstandard.ArbFile;
import com.dalvevex.arbstandard.ArbGlobal;

public class Global extends ArbLearnGlobal
{
   /**
    * Set in MainApp.onCreate. Chapter, AppMenu and LoadFileLang use it, so that activity must be
    * created first.
    */
   public static MainApp act;
   /**
    * Indexed by a chapter's position in the chapter list. Chapter.FillWord uses it when the first
    * language is Arabic.
    */
   public static String[] alphabetArabic = new String[] { "أ", "ب", "ت", "ث", "ج", "ح", "خ", "د", "ذ", "ر", "ز", "س", "ش", "ص", "ض", "ط", "ظ", "ع", "غ", "ف", "ق", "ك", "ل", "م", "ن", "و", "ه", "ي" };

   public static void LoadFileLang(Context context)
   {
      try
      {
         lang = new ArbLang(context);

         // lat defaults to the French file. It is replaced by the first language's file when that
         // language is one of those listed below.
         int en = ArbFile.getRawID(context, "lang_en");
         int sa = ArbFile.getRawID(context, "lang_ar");
         int lat = ArbFile.getRawID(context, "lang_fr");

         if (act.typeLang1 == ArbSpeechActivity.TLanguage.Arabic)
         {
            lat = ArbFile.getRawID(context, "lang_ar");
         }
         else if (act.typeLang1 == ArbSpeechActivity.TLanguage.German)
         {
            lat = ArbFile.getRawID(context, "lang_de");
         }
         else if (act.typeLang1 == ArbSpeechActivity.TLanguage.Italian)
         {
            lat = ArbFile.getRawID(context, "lang_it");
         }
         else if (act.typeLang1 == ArbSpeechActivity.TLanguage.Spanish)
         {
            lat = ArbFile.getRawID(context, "lang_es");
         }
         else if (act.typeLang1 == ArbSpeechActivity.TLanguage.Turkish)
         {
            lat = ArbFile.getRawID(context, "lang_tr");
         }
         else if (act.typeLang1 == ArbSpeechActivity.TLanguage.Swedish)
         {
            lat = ArbFile.getRawID(context, "lang_sw");
         }

         if (act.typeLang1 == ArbSpeechActivity.TLanguage.English)
         {
            // English is the only language that loads without the English-to-Latin conversion.
            lang.load(en, sa, lat, ArbLang.TConvertType.None);
         }
         else
         {
            lang.load(en, sa, lat, ArbLang.TConvertType.EngToLat);
         }
      }
      catch (Exception ex)
      {
         addError("Error00: ", ex);
      }
   }

   public static class TRow
   {
      public int ID = 0;
      public String Name = "";
      public int ImageID = 0;
      public int Index = 0;

      public TRow(Context context, String id, String name)
      {
         // Both resource lookups use the id argument, while Name holds the trimmed and corrected
         // display text.
         ID = ArbConvert.TextToID(context, "", id, "raw");
         Name = ArbGlobal.correctWordEnglish(name.trim());
         ImageID = ArbConvert.TextToID(context, "", id, "drawable");
         // A missing picture is reported with a short toast naming the word.
         if (ImageID == 0)
            Toast.makeText(context, Name, Toast.LENGTH_SHORT).show();
      }
   }
}
