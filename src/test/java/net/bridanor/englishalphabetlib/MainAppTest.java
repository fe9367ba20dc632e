/*
 * Starts the English app's Main through setup and a two-second idle, then drives screens by
 * clicking views and checking the next started intent, which tap turns into a built activity.
 * @Before clears ArbGlobal.mes, and @After asserts that it is still empty, so any error kept by
 * addError fails the test. Shown text, spoken text, toasts and the latest AlertDialog are read
 * through Robolectric shadows.
 */
package net.bridanor.englishalphabetlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevex.arbactivity.ArbSpeechActivity.TLanguage;
import com.dalvevex.arblearn.ArbDragDropExam;
import com.dalvevex.arblearn.ArbExamActivity;
import com.dalvevex.arblearn.ArbHangmanGame;
import com.dalvevex.arblearn.ArbSelectionExam;
import com.dalvevex.arblearn.ArbSpaceExam;
import com.dalvevex.arblearn.ArbSpeechSetting;
import com.dalvevex.arbstandard.ArbGlobal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the English app from its start, as MainApp joins them; other languages through
 * MainApp.reloadLanguageReg.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAppTest
{
   /**
    * A fresh main screen for each test; tests that restart the app replace it.
    */
   private MainApp main;

   @Before
   public void start()
   {
      // mes is static and can outlive a test, so it is cleared before each start.
      ArbGlobal.mes = "";
      main = startMain();
   }

   @After
   public void noErrorKept()
   {
      // Fails any test that left an error in the log; the long-press test clears the entry it
      // adds.
      assertEquals("", ArbGlobal.mes);
   }

   private static MainApp startMain()
   {
      MainApp app = Robolectric.buildActivity(net.bridanor.englishalphabet.Main.class).setup().get();
      // Idling runs the delayed startTimer work, so the main screen is showing when this returns.
      idle();
      return app;
   }

   private static void idle()
   {
      // idleFor advances the main looper clock and runs due tasks, covering the 1.5 s delays of
      // the splash and of a right answer.
      shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
   }

   private static Intent nextIntent()
   {
      // Removes and returns the oldest started intent not yet read, so each expected start should
      // be read exactly once.
      return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
   }

   private static <T extends Activity> T tap(View view, Class<T> type)
   {
      view.performClick();
      Intent intent = nextIntent();
      // Checks that the click started the expected class, then builds it from that same intent so
      // its extras, such as isViewImage, reach the activity.
      assertEquals(type.getName(), intent.getComponent().getClassName());
      return Robolectric.buildActivity(type, intent).setup().get();
   }

   private Chapter chapter(int index)
   {
      // index is a letter position with two letters per list row: index 1 is row 0's second image,
      // and index 24 is row 12's first.
      ListView list = tap(main.findViewById(R.id.linearPart), Parts.class).findViewById(R.id.listParts);
      View row = list.getAdapter().getView(index / 2, null, list);
      return tap(row.findViewById(index % 2 == 0 ? R.id.imageView1 : R.id.imageView2), Chapter.class);
   }

   private static String spoken()
   {
      // Reads from the most recently created TextToSpeech, so after a restart the new main
      // screen's engine is the one checked.
      return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
   }

   private static AlertDialog dialog()
   {
      return ShadowAlertDialog.getLatestAlertDialog();
   }

   private ShadowAlertDialog menu()
   {
      // Each call clicks the menu again and opens a new dialog, whose shadow is returned.
      main.findViewById(R.id.linearMenu).performClick();
      return shadowOf(dialog());
   }

   /**
    * The first enabled answer whose text is (or, with isText false, is not) text.
    */
   private static Button answer(ArbExamActivity exam, String text, boolean isText)
   {
      for (int i = 0; i < exam.gridAnswers.getChildCount(); i++)
      {
         Button button = (Button) exam.gridAnswers.getChildAt(i);
         // Disabled buttons are skipped, so a used hangman key is never picked. With isText false,
         // any enabled button whose text differs is returned, such as a wrong choice.
         if (button.isEnabled() && button.getText().toString().equals(text) == isText)
            return button;
      }
      // Fails at once when no button fits, instead of returning null.
      throw new AssertionError("no answer " + text);
   }

   @Test
   public void mainScreenFollowsTheSplashAndASecondBackCloses()
   {
      // After the idle, the splash include is gone and the main include shows.
      assertEquals(View.GONE, main.findViewById(R.id.include_splash).getVisibility());
      assertEquals(View.VISIBLE, main.findViewById(R.id.include_main).getVisibility());
      assertEquals(View.VISIBLE, main.findViewById(R.id.linearGame).getVisibility());
      assertEquals(TLanguage.English, main.typeLang1);
      // The toast shows that double close is on. No looper time passes between the two calls, so
      // the gap is under two seconds and the second Back finishes.
      main.onBackPressed();
      assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
      assertFalse(main.isFinishing());
      main.onBackPressed();
      assertTrue(main.isFinishing());
   }

   @Test
   public void lettersListAndTheWordsOfB()
   {
      Parts parts = tap(main.findViewById(R.id.linearPart), Parts.class);
      // 13 rows of two letters each.
      assertEquals(13, ((ListView) parts.findViewById(R.id.listParts)).getAdapter().getCount());
      parts.findViewById(R.id.imageHome).performClick();
      assertTrue(parts.isFinishing());

      Chapter chapter = chapter(1);
      TextView word = chapter.findViewById(R.id.textWord);
      View left = chapter.findViewById(R.id.imageArrowLeft), right = chapter.findViewById(R.id.imageArrowRight);
      assertEquals("ball", word.getText().toString());
      // The first character of the word carries a red span, checked as ARGB 0xFFFF0000.
      ForegroundColorSpan red = ((Spanned) word.getText()).getSpans(0, 1, ForegroundColorSpan.class)[0];
      assertEquals(0xFFFF0000, red.getForegroundColor());
      // On the first word the left arrow is hidden, and after the last of the four words the right
      // arrow is hidden.
      assertEquals(View.INVISIBLE, left.getVisibility());
      for (String next : new String[] { "bird", "banana", "bear" })
      {
         right.performClick();
         assertEquals(next, word.getText().toString());
      }
      assertEquals(View.INVISIBLE, right.getVisibility());
      left.performClick();
      assertEquals("banana", word.getText().toString());
      // Tapping the word speaks it through the shared engine.
      word.performClick();
      assertEquals("banana", spoken());
      chapter.findViewById(R.id.imageHome).performClick();
      assertTrue(chapter.isFinishing());
   }

   @Test
   public void germanLetterShowsGermanWordsThatStartWithItElseContainIt()
   {
      // Setting typeLang1 and then calling reloadLanguageReg switches the word lists without
      // restarting the app.
      main.typeLang1 = TLanguage.German;
      main.reloadLanguageReg();
      Chapter chapter = chapter(1);
      assertEquals(5, chapter.RowCount);
      assertEquals("bär", chapter.Row[2].Name);
      // Index 24 is the 25th letter, which has a single German word.
      chapter = chapter(24);
      assertEquals(1, chapter.RowCount);
      assertEquals("xylophon", chapter.Row[0].Name);
   }

   @Test
   public void arabicLetterMatchesByAlphabetArabicAndSpeaksWithItsSound()
   {
      // A media info provider and a create listener let the test capture the shadow of the
      // MediaPlayer that the chapter creates.
      ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
      ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
      ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
      main.typeLang1 = TLanguage.Arabic;
      main.reloadLanguageReg();
      Chapter chapter = chapter(1);
      assertEquals(5, chapter.RowCount);
      TextView word = chapter.findViewById(R.id.textWord);
      word.performClick();
      assertEquals("بطة", spoken());
      // The sound played comes from raw duck, while the spoken text is the Arabic word itself.
      assertEquals(R.raw.duck, player[0].getSourceResId());
      assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
      idle();
      // After idling, the player is in END, so it was released once playback finished.
      assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
   }

   @Test
   public void anOddLastChapterGetsARowWithAnEmptyHalf()
   {
      Resources res = main.getResources();
      // These resources return the same five-line file for every raw id, so the adapter sees five
      // entries.
      Resources odd = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration())
      {
         @Override
         public InputStream openRawResource(int id)
         {
            return new ByteArrayInputStream("a\nb\nc\nd\ne\n".getBytes());
         }
      };
      // An Activity attached to main's context but using the odd resources and main's inflater, so
      // only the list content changes.
      AdapterChapters adapter = new AdapterChapters(new Activity()
      {
         {
            attachBaseContext(main);
         }

         @Override
         public Resources getResources()
         {
            return odd;
         }

         @Override
         public LayoutInflater getLayoutInflater()
         {
            return main.getLayoutInflater();
         }
      });
      // Five entries pair up into three rows, and the last row holds only "e".
      assertEquals(3, adapter.getCount());
      // Row 0's view is passed back as convertView, so a reused view must hide its second half
      // again.
      View row = adapter.getView(2, adapter.getView(0, null, null), null);
      assertEquals(View.INVISIBLE, row.findViewById(R.id.linearLayout2).getVisibility());
   }

   @Test
   public void menuRowsDoTheirWork()
   {
      // This order is also the index that clickOnItem uses below.
      assertEquals("[Settings, Rate the app, Share the app, About, Exit]", Arrays.toString(menu().getItems()));
      menu().clickOnItem(0);
      assertEquals(ArbSpeechSetting.class.getName(), nextIntent().getComponent().getClassName());
      menu().clickOnItem(1);
      // Rate opens the market details page for the package.
      assertEquals("market://details?id=net.bridanor.englishalphabet", nextIntent().getDataString());
      menu().clickOnItem(2);
      // Share starts a chooser, and the wrapped send intent carries the same link.
      Intent share = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals("market://details?id=net.bridanor.englishalphabet", share.getStringExtra(Intent.EXTRA_TEXT));
      menu().clickOnItem(3);
      assertEquals("Version 1.0", shadowOf(dialog()).getMessage().toString());
      menu().clickOnItem(4);
      // Exit finishes main.
      assertTrue(main.isFinishing());
   }

   @Test
   public void autoSpeakIsKeptForTheNextStartAndSpeaksEachWordShown()
   {
      menu().clickOnItem(0);
      ArbSpeechSetting settings = Robolectric.buildActivity(ArbSpeechSetting.class, nextIntent()).setup().get();
      ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0).performClick();
      // Clearing the static field shows that the next start reads the stored value back through
      // reload.
      ArbSpeechSetting.isAutoSpeak = false;
      main = startMain();
      assertTrue(ArbSpeechSetting.isAutoSpeak);
      chapter(1);
      // With auto speak on, opening a chapter speaks its first word.
      assertEquals("ball", spoken());
   }

   @Test
   public void thirdStartAsksForARatingAndFifthOffersMoreApps()
   {
      // Together with the start in @Before, these are starts two and three; the third start asks
      // for a rating.
      startMain();
      startMain();
      assertEquals("Do you want to rate this app?", shadowOf(dialog()).getMessage().toString());
      // Yes on the rating dialog leads to the same market page as Rate.
      dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      idle();
      assertEquals("market://details?id=net.bridanor.englishalphabet", nextIntent().getDataString());
      // Starts four and five; the fifth passes isShowAds and offers more apps.
      startMain();
      startMain();
      assertEquals("Do you want to see more apps from us?", shadowOf(dialog()).getMessage().toString());
      dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      idle();
      assertEquals("market://search?q=pub:author_new", nextIntent().getDataString());
   }

   @Test
   public void longPressOnTheTitleListsKeptErrors()
   {
      // The entry added through Global must appear in the dialog that reads ArbGlobal.mes.
      Global.addError("Error99: ", new Exception("kept"));
      main.findViewById(R.id.textTitle).performLongClick();
      assertTrue(shadowOf(dialog()).getMessage().toString().contains("Error99: java.lang.Exception: kept"));
      // Cleared so that the @After check does not fail on this kept entry.
      ArbGlobal.mes = "";
   }

   @Test
   public void selectionExamCountsWrongAndMovesOnAfterRight()
   {
      ArbSelectionExam exam = tap(main.findViewById(R.id.linearExam2), ArbSelectionExam.class);
      String word = exam.word;
      assertEquals(4, exam.gridAnswers.getChildCount());
      // A wrong tap keeps the same word and its buttons.
      answer(exam, word, false).performClick();
      assertEquals(word, exam.word);
      answer(exam, word, true).performClick();
      assertEquals(word, spoken());
      assertEquals("Right: 1, wrong: 1", exam.textCount.getText().toString());
      // After the 1.5 s delay, the next question has four new buttons.
      idle();
      assertEquals(4, exam.gridAnswers.getChildCount());
      exam.findViewById(R.id.imageHome).performClick();
      assertTrue(exam.isFinishing());
   }

   private static void drop(View target, String word)
   {
      // A synthetic drop whose local state is word, sent straight to target with no drag start
      // before it.
      target.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, word, null, null, null, null, false));
   }

   @Test
   public void dragDropExamAnswersOnlyByADropOnThePicture()
   {
      ArbDragDropExam exam = tap(main.findViewById(R.id.linearExam1), ArbDragDropExam.class);
      assertEquals(3, exam.gridAnswers.getChildCount());
      // A drop on the word text reaches no listener and counts nothing. The wrong drop and then
      // the right drop on the picture count one each.
      drop(exam.textWord, exam.word);
      drop(exam.imageWord, answer(exam, exam.word, false).getText().toString());
      drop(exam.imageWord, exam.word);
      assertEquals("Right: 1, wrong: 1", exam.textCount.getText().toString());
   }

   @Test
   public void missingLetterExamInGermanFillsTheBlank()
   {
      main.typeLang1 = TLanguage.German;
      main.reloadLanguageReg();
      // Confirms that the German list is active before the exam opens.
      assertEquals("bär", ArbExamActivity.getWords().get(5));
      ArbSpaceExam exam = tap(main.findViewById(R.id.linearExam3), ArbSpaceExam.class);
      String shown = exam.textWord.getText().toString();
      // The blank's position in the shown text equals its position in word, because one letter was
      // swapped for one underscore.
      int blank = shown.indexOf('_');
      String letter = exam.word.substring(blank, blank + 1);
      assertEquals(exam.word, shown.replace("_", letter));
      answer(exam, letter, false).performClick();
      // A wrong choice leaves the blank in place.
      assertEquals(shown, exam.textWord.getText().toString());
      answer(exam, letter, true).performClick();
      assertEquals(exam.word, exam.textWord.getText().toString());
      assertEquals("Right: 1, wrong: 1", exam.textCount.getText().toString());
   }

   @Test
   public void hangmanFillsRightLettersAndLosesOnTheSixthMiss()
   {
      // The two game entries differ only in whether the picture shows.
      ArbHangmanGame game = tap(main.findViewById(R.id.linearGame2), ArbHangmanGame.class);
      assertEquals(View.GONE, game.imageWord.getVisibility());
      game = tap(main.findViewById(R.id.linearGame1), ArbHangmanGame.class);
      assertEquals(View.VISIBLE, game.imageWord.getVisibility());
      String word = game.word;
      // split("") yields single characters, and the TreeSet removes repeats, so each key is
      // pressed once.
      for (String letter : new java.util.TreeSet<String>(Arrays.asList(word.split(""))))
         answer(game, letter, true).performClick();
      assertEquals(word, game.textWord.getText().toString().replace(" ", ""));
      assertEquals(word, spoken());
      // Only letters from the word were pressed, so no miss was counted.
      assertEquals("Misses left: 6 of 6", game.textCount.getText().toString());

      answer(game, "New word", true).performClick();
      word = game.word;
      for (int misses = 0; misses < 6; )
      {
         // Picks any enabled key other than the word's first letter; that key may still occur in
         // the word, and then the tap is not a miss.
         Button key = answer(game, word.substring(0, 1), false);
         if (!word.contains(key.getText()))
            misses++;
         key.performClick();
         // Every tapped key disables itself, whether it hit or missed.
         assertFalse(key.isEnabled());
      }
      // The sixth miss reveals the whole word.
      assertEquals(word, game.textWord.getText().toString().replace(" ", ""));
      assertEquals("Misses left: 0 of 6", game.textCount.getText().toString());
   }
}
