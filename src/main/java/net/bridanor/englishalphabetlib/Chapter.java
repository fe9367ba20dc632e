/*
 * Shows the words for one letter, one at a time. ShowWords stores the chosen chapter in the static
 * Part and starts this activity. onCreate wires the buttons and calls FillWord, which gathers the
 * matching words into Row and shows the first. The arrows move Index through Row[0..RowCount-1]
 * and call ShowWord, which redraws the letter, the highlighted word, its picture and the arrows.
 * Part must be set before the activity is created, because each display step reads it.
 */
package net.bridanor.englishalphabetlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevex.arbactivity.ArbSpeechActivity;
import com.dalvevex.arbadmob.ArbBaseAdmob;
import com.dalvevex.arblearn.ArbSpeechSetting;
import com.dalvevex.arblearn.ArbWordGlobal;
import com.dalvevex.arbstandard.ArbConvert;

public class Chapter extends ArbBaseAdmob
{
   /**
    * Index is the word on screen. RowCount is the number of Row slots FillWord filled.
    */
   public int Index = 0, RowCount = 0;
   public Global.TRow[] Row = new Global.TRow[1000];
   /**
    * Static so that ShowWords can hand the chapter to the new activity instance. A later ShowWords
    * call replaces it.
    */
   private static Global.TRow Part;

   private TextView textWord;
   private ImageView imageWord;
   private ImageView imageArrowLeft;
   private ImageView imageArrowRight;
   private ImageView imageAlphabet;

   public static void ShowWords(Activity act, Global.TRow row)
   {
      Part = row;
      Intent intent = new Intent(act, Chapter.class);
      act.startActivity(intent);
   }

   /**
    * These tags are stored on the clickable views so that one listener class can tell the buttons
    * apart.
    */
   final private int LeftID = 0;
   final private int RightID = 1;
   final private int SpeakID = 2;
   final private int HomeID = 3;
   final private int AlphabetSpeakID = 4;

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.page);

      try
      {
         startAdmob(TypeApp.adsID, R.id.layoutADS, true);
         startAdmobInterstitial(TypeApp.adsInterstitialID, false, true);

         imageAlphabet = findViewById(R.id.imageAlphabet);
         imageAlphabet.setTag(AlphabetSpeakID);
         imageAlphabet.setOnClickListener(new menu_click());

         textWord = findViewById(R.id.textWord);
         // Tapping either the word text or its picture speaks the word.
         textWord.setTag(SpeakID);
         textWord.setOnClickListener(new menu_click());

         ImageView imageHome = findViewById(R.id.imageHome);
         imageHome.setTag(HomeID);
         imageHome.setOnClickListener(new menu_click());

         imageWord = findViewById(R.id.imageWord);
         imageWord.setTag(SpeakID);
         imageWord.setOnClickListener(new menu_click());

         imageArrowLeft = findViewById(R.id.imageArrowLeft);
         imageArrowLeft.setTag(LeftID);
         imageArrowLeft.setOnClickListener(new menu_click());

         imageArrowRight = findViewById(R.id.imageArrowRight);
         imageArrowRight.setTag(RightID);
         imageArrowRight.setOnClickListener(new menu_click());
         FillWord();
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
   }

   public void ShowWord()
   {
      try
      {
         imageAlphabet.setImageResource(ArbConvert.TextToID(this, "", Part.Name, "drawable"));

         // Every occurrence of the chapter name is wrapped in red font tags. replace is
         // case-sensitive, so with the name "b" the word "bib" gets two red parts and "Ball" gets
         // none.
         String html = Row[Index].Name.replace(Part.Name, "<font color='#FF0000'>" + Part.Name + "</font>");
         textWord.setText(Html.fromHtml(html, null, null));
         // A word with no matching drawable (ImageID 0) leaves the previous picture on screen.
         if (Row[Index].ImageID > 0)
            imageWord.setImageResource(Row[Index].ImageID);
         if (ArbSpeechSetting.isAutoSpeak)
         {
            Global.act.speakOut(Row[Index].Name);
         }
         StateArraw();
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
   }

   public void StateArraw()
   {
      try
      {
         if (Index != 0)
            imageArrowLeft.setVisibility(View.VISIBLE);
         else
            imageArrowLeft.setVisibility(View.INVISIBLE);

         // The right arrow shows only when a later word exists. With 3 words it is visible at
         // Index 0 and 1 and hidden at 2.
         if ((RowCount) > (Index + 1))
         {
            imageArrowRight.setVisibility(View.VISIBLE);
         }
         else
         {
            imageArrowRight.setVisibility(View.INVISIBLE);
         }
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
   }

   public void FillWord()
   {
      try
      {
         // In English mode the letter to match is the chapter name itself. In Arabic mode it is
         // the letter at the chapter's list position, which relies on the chapter order matching
         // alphabetArabic.
         String strPart = Part.Name;
         if (Global.act.typeLang1 == ArbSpeechActivity.TLanguage.Arabic)
         {
            strPart = Global.alphabetArabic[Part.Index];
         }
         int j = -1;
         String word;
         for (int i = 0; i < ArbWordGlobal.rowCount; i++)
         {
            // English mode matches against each word's Name. Every other language matches against
            // its Latin form, which MainApp.reloadLanguageReg fills in.
            if (Global.act.typeLang1 == ArbSpeechActivity.TLanguage.English)
            {
               word = ArbWordGlobal.row[i].Name;
            }
            else
            {
               word = ArbWordGlobal.row[i].Latin;
            }

            if (!word.equals(""))
            {
               // First pass: keep the words whose first character equals the letter exactly, so
               // case matters.
               if (word.substring(0, 1).equals(strPart))
               {
                  j++;

                  Row[j] = new Global.TRow(this, ArbWordGlobal.row[i].Name, word);
               }
            }
         }

         // no word starts with the letter: take words that contain it instead
         if (j == -1)
         {
            // The second pass uses the lowercased name. k > 0 keeps a word only when the letter's
            // first occurrence comes after position 0: for the letter "x", the word "box" gives 2
            // and is kept.
            strPart = Part.Name.toLowerCase();
            if (Global.act.typeLang1 == ArbSpeechActivity.TLanguage.Arabic)
            {
               strPart = Global.alphabetArabic[Part.Index];
            }
            for (int i = 0; i < ArbWordGlobal.rowCount; i++)
            {
               if (Global.act.typeLang1 == ArbSpeechActivity.TLanguage.English)
               {
                  word = ArbWordGlobal.row[i].Name;
               }
               else
               {
                  word = ArbWordGlobal.row[i].Latin;
               }

               if (!word.equals(""))
               {
                  int k = word.indexOf(strPart);
                  if (k > 0)
                  {
                     j++;
                     Row[j] = new Global.TRow(this, ArbWordGlobal.row[i].Name, word);
                  }
               }
            }
         }

         // j is the last filled slot, so four matches give RowCount 4, and display restarts at the
         // first word.
         RowCount = j + 1;
         Index = 0;
         ShowWord();
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
   }

   private class menu_click implements View.OnClickListener
   {
      @Override
      public void onClick(View v)
      {
         try
         {
            // Arrow taps that would go past either end do nothing.
            int index = (Integer) v.getTag();
            if (index == LeftID)
            {
               if (Index > 0)
               {
                  Index--;
                  ShowWord();
               }
            }
            else if (index == RightID)
            {
               if (Index < (RowCount - 1))
               {
                  Index++;
                  ShowWord();
               }
            }
            else if (index == SpeakID)
            {
               // Speaks through the main activity's speakOut, which also plays a raw clip in
               // Arabic mode.
               Global.act.speakOut(Row[Index].Name);
            }
            else if (index == AlphabetSpeakID)
            {
               Global.act.speakOut(Part.Name);
            }
            else if (index == HomeID)
            {
               // Home only finishes this activity and returns to whatever started it.
               Chapter.this.finish();
            }
         }
         catch (Exception ex)
         {
            Global.addError("Error00: ", ex);
         }
      }
   }
}
