/*
 * onCreate inflates the exam layout, wires Home to finish, and calls nextWord. nextWord picks a
 * random row, sets its picture, clears the answer grid, calls the subclass's showQuestion, and
 * then shows the count. Subclasses add buttons through addAnswer and report results through
 * answer. On a right answer, answer clears the grid, speaks through ArbWordGlobal.activityMain and
 * schedules nextWord. ArbWordGlobal's row, rowCount and activityMain must all be set before an
 * exam opens.
 */
package com.dalvevex.arblearn;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevex.arbactivity.ArbCompatActivity;
import com.dalvevex.arbstandard.ArbConvert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * What the exams and the game share: a random word of ArbWordGlobal.row with its picture, the
 * counts, the answers and Home.
 */
public abstract class ArbExamActivity extends ArbCompatActivity
{
   /**
    * These counts last for the life of this screen; nextWord never resets them.
    */
   public int countRight = 0, countWrong = 0;
   /**
    * The question's word in the app's language.
    */
   public String word = "";
   public TextView textCount, textWord;
   public ImageView imageWord;
   public GridLayout gridAnswers;
   /**
    * One generator serves the word pick, the blank position and every shuffle.
    */
   public Random random = new Random();

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.exam);
      textCount = findViewById(R.id.textCount);
      textWord = findViewById(R.id.textWord);
      imageWord = findViewById(R.id.imageWord);
      gridAnswers = findViewById(R.id.gridAnswers);
      findViewById(R.id.imageHome).setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v)
         {
            finish();
         }
      });
      // Runs only after the views are found, because nextWord and showQuestion use them. A
      // subclass that overrides onCreate runs its own code after this first question is already
      // built.
      nextWord();
   }

   public abstract void showQuestion();

   /**
    * Each word in the app's language: its Latin form, or its name where that is "".
    */
   public static List<String> getWords()
   {
      List<String> words = new ArrayList<String>();
      // Latin falls back to Name, so a row that is not yet filled still yields a word. The list
      // index equals the row index, and nextWord relies on that to pair the word with its picture.
      for (int i = 0; i < ArbWordGlobal.rowCount; i++)
         words.add(ArbWordGlobal.row[i].Latin.equals("") ? ArbWordGlobal.row[i].Name : ArbWordGlobal.row[i].Latin);
      return words;
   }

   /**
    * The letters that the words use.
    */
   public static Set<String> getLetters()
   {
      // The TreeSet gives sorted letters without duplicates; for example, the words ball and bear
      // yield a, b, e, l, r. Digits, spaces and marks are skipped.
      Set<String> letters = new TreeSet<String>();
      for (String text : getWords())
         for (char c : text.toCharArray())
            if (Character.isLetter(c))
               letters.add(String.valueOf(c));
      return letters;
   }

   public void nextWord()
   {
      // rowCount must be positive, because nextInt(0) throws.
      int index = random.nextInt(ArbWordGlobal.rowCount);
      word = getWords().get(index);
      // The picture is found through the English Name used as a drawable name, even when the word
      // shown is the Latin form.
      imageWord.setImageResource(ArbConvert.TextToID(this, "", ArbWordGlobal.row[index].Name, "drawable"));
      // The grid is cleared first so that the new buttons do not join the old ones.
      gridAnswers.removeAllViews();
      showQuestion();
      showCount();
   }

   public void showCount()
   {
      textCount.setText(getString(R.string.arb_count, countRight, countWrong));
   }

   /**
    * A right answer is spoken and counted, and the next word follows a moment later; a wrong one
    * is counted, and the question stays.
    */
   public void answer(boolean isRight)
   {
      if (isRight)
      {
         countRight++;
         gridAnswers.removeAllViews();
         ArbWordGlobal.activityMain.speakOut(word);
         // The 1.5 s delay keeps the solved state on screen before the next question appears; taps
         // made during that time find an empty grid.
         new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
         {
            @Override
            public void run()
            {
               nextWord();
            }
         }, 1500);
      }
      else
      {
         countWrong++;
      }
      // Runs in both cases, so the shown count always matches the new totals.
      showCount();
   }

   public Button addAnswer(String text, View.OnClickListener click)
   {
      Button button = new Button(this);
      button.setText(text);
      // Plain case and no minimum width let short answers, such as single letters, pack tightly in
      // the grid.
      button.setAllCaps(false);
      button.setMinWidth(0);
      button.setMinimumWidth(0);
      // click may be null, as the drag-and-drop exam passes it, which leaves the button with no
      // click action.
      button.setOnClickListener(click);
      gridAnswers.addView(button);
      return button;
   }

   /**
    * right among count - 1 other values of all, in random places.
    */
   public List<String> getChoices(String right, Collection<String> all, int count)
   {
      // The LinkedHashSet removes duplicate words, so no choice appears twice. right is then
      // removed so that it is added exactly once further down.
      List<String> others = new ArrayList<String>(new LinkedHashSet<String>(all));
      others.remove(right);
      Collections.shuffle(others, random);
      // Example: count 4 with 10 other words takes the first 3 after shuffling; with only 2
      // others, both are taken and there are 3 choices in all.
      List<String> choices = new ArrayList<String>(others.subList(0, Math.min(count - 1, others.size())));
      choices.add(right);
      Collections.shuffle(choices, random);
      return choices;
   }
}
