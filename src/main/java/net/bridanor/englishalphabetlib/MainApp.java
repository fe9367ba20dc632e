/*
 * Main activity shared by both Main subclasses. onCreate publishes itself through Global.act and
 * ArbWordGlobal.activityMain, then calls TypeApp.startTypeApp and startTimer. reloadLanguageReg
 * loads the language table and the word list and precomputes each word's Latin form. showProgram
 * swaps the splash for the main screen and wires its buttons to one listener, which dispatches on
 * the view tag to the chapter list, the menu, three exams and two hangman modes. speakOut adds a
 * bundled sound in Arabic mode.
 */
package net.bridanor.englishalphabetlib;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvevex.arbactivity.ArbCompatActivity;
import com.dalvevex.arbactivity.ArbSpeechActivity;
import com.dalvevex.arbadmob.ArbSpeechAdmob;
import com.dalvevex.arblearn.ArbDragDropExam;
import com.dalvevex.arblearn.ArbHangmanGame;
import com.dalvevex.arblearn.ArbSelectionExam;
import com.dalvevex.arblearn.ArbSpaceExam;
import com.dalvevex.arblearn.ArbSpeechSetting;
import com.dalvevex.arblearn.ArbWordGlobal;
import com.dalvevex.arbstandard.ArbConvert;
import com.dalvevex.arbstandard.ArbGlobal;
import com.dalvevex.arbstandard.ArbMoreOnline;

public class MainApp extends ArbSpeechAdmob
{
   /**
    * Tag values for the main screen's clickable layouts. They must stay distinct, because
    * menu_click compares the tag with each one.
    */
   private int partID = 0;
   private int menuID = 1;
   private int exam1ID = 2;
   private int exam2ID = 3;
   private int exam3ID = 4;
   private int game1ID = 5;
   private int game2ID = 6;

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.main);

      try
      {
         // Set first so that Global.act is ready for Chapter, AppMenu and Global.LoadFileLang.
         Global.act = this;
         ArbWordGlobal.activityMain = this;
         TypeApp.startTypeApp(this);
         startTimer();
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
   }

   public void startSetting()
   {
      super.startSetting();
      // Reloads the speech settings after the base settings have started.
      ArbSpeechSetting.reload(this);
   }

   public void reloadLanguageReg()
   {
      super.reloadLanguageReg();

      try
      {
         // The language table has to load before the loop below, because that loop converts words
         // through Global.lang.
         Global.LoadFileLang(this);
         ArbWordGlobal.setWordAll(this, 0, R.raw.parts, 0, false);
         // Latin is filled only for languages other than English. Chapter.FillWord matches English
         // words on Name and all other languages on Latin.
         if (typeLang1 != ArbSpeechActivity.TLanguage.English)
         {
            for (int i = 0; i < ArbWordGlobal.rowCount; i++)
            {
               String name = ArbWordGlobal.row[i].Name;
               if (!name.equals(""))
               {
                  ArbWordGlobal.row[i].Latin = ArbGlobal.correctWordEnglish(Global.lang.engToLat(name));
               }
            }
         }
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
   }

   public void showProgram()
   {
      super.showProgram();

      try
      {
         isDoubleClose = true;
         // When TypeApp.IsGames is false, the game section is set to GONE and takes no space in
         // the layout.
         if (!TypeApp.IsGames)
         {
            findViewById(R.id.linearGame).setVisibility(View.GONE);
         }
         findViewById(R.id.include_splash).setVisibility(View.GONE);
         findViewById(R.id.include_main).setVisibility(View.VISIBLE);

         LinearLayout linearMenu = findViewById(R.id.linearMenu);
         linearMenu.setTag(menuID);
         linearMenu.setOnClickListener(new menu_click());

         LinearLayout linearExam1 = findViewById(R.id.linearExam1);
         linearExam1.setTag(exam1ID);
         linearExam1.setOnClickListener(new menu_click());

         LinearLayout linearExam2 = findViewById(R.id.linearExam2);
         linearExam2.setTag(exam2ID);
         linearExam2.setOnClickListener(new menu_click());

         LinearLayout linearExam3 = findViewById(R.id.linearExam3);
         linearExam3.setTag(exam3ID);
         linearExam3.setOnClickListener(new menu_click());

         LinearLayout linearPart = findViewById(R.id.linearPart);
         linearPart.setTag(partID);
         linearPart.setOnClickListener(new menu_click());

         LinearLayout linearGame1 = findViewById(R.id.linearGame1);
         linearGame1.setTag(game1ID);
         linearGame1.setOnClickListener(new menu_click());

         LinearLayout linearGame2 = findViewById(R.id.linearGame2);
         linearGame2.setTag(game2ID);
         linearGame2.setOnClickListener(new menu_click());

         ArbSpeechSetting.startApp();

         if (ArbMoreOnline.isShowAds(ArbSpeechSetting.indexMoreApp))
         {
            new ArbMoreOnline(this, "author_new");
         }

         startAdmobInterstitial(TypeApp.adsInterstitialID, true);

         // A long press on the title opens the base class's message dialog.
         findViewById(R.id.textTitle).setOnLongClickListener(new ArbCompatActivity.show_mes_dialog());
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
   }

   @Override
   public void speakOut(String text)
   {
      // The base speakOut always runs first, and the block below only adds to it.
      super.speakOut(text);
      try
      {
         // Arabic words are also played from a bundled raw sound file
         if (typeLang1 == ArbSpeechActivity.TLanguage.Arabic)
         {
            // The clip is the raw resource named after the Arabic text converted to its English
            // form. A result of 0 means there is no such clip, and nothing extra plays.
            int resID = ArbConvert.TextToID(this, "", Global.lang.arbToEng(text), "raw");
            if (resID > 0)
            {
               MediaPlayer mp = MediaPlayer.create(this, resID);
               // A new player is created for each call and is released when its clip finishes.
               mp.setOnCompletionListener(MediaPlayer::release);
               mp.start();
            }
         }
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
         Intent intent;

         try
         {
            // Each branch is a separate if, but only one can match because the ids differ.
            int index = (Integer) v.getTag();
            if (index == partID)
            {
               MainApp.this.startActivity(new Intent(MainApp.this, Parts.class));
            }

            if (index == menuID)
            {
               new AppMenu(MainApp.this);
            }

            if (index == exam1ID)
            {
               intent = new Intent(MainApp.this, ArbDragDropExam.class);
               MainApp.this.startActivity(intent);
            }

            if (index == exam2ID)
            {
               intent = new Intent(MainApp.this, ArbSelectionExam.class);
               MainApp.this.startActivity(intent);
            }

            if (index == exam3ID)
            {
               intent = new Intent(MainApp.this, ArbSpaceExam.class);
               MainApp.this.startActivity(intent);
            }

            if (index == game1ID)
            {
               // Both games open the same hangman screen. The isViewImage extra is true for the
               // first game and false for the second.
               intent = new Intent(MainApp.this, ArbHangmanGame.class);
               intent.putExtra("isViewImage", true);
               MainApp.this.startActivity(intent);
            }

            if (index == game2ID)
            {
               intent = new Intent(MainApp.this, ArbHangmanGame.class);
               intent.putExtra("isViewImage", false);
               MainApp.this.startActivity(intent);
            }
         }
         catch (Exception ex)
         {
            Global.addError("Error00: ", ex);
         }
      }
   }
}
