/*
 * Hangman built on the shared exam. showQuestion resets the miss count, turns every letter of the
 * word into an underscore, and adds one key per letter from getLetters; a key disables itself once
 * tapped. guess reveals every position of the tapped letter, or counts a miss when there is none.
 * A full reveal or a sixth miss shows the whole word with a single New word button. showCount is
 * overridden to show the spaced word and the misses left, instead of right and wrong.
 */
package com.dalvevex.arblearn;

import android.os.Bundle;
import android.view.View;

/**
 * Hangman: the word as blanks and a key for each letter the words use; six misses lose. The
 * intent's isViewImage decides whether the word's picture shows.
 */
public class ArbHangmanGame extends ArbExamActivity
{
   /**
    * The word as shown: letters not yet guessed are '_', and every other character stays as it is
    * in word.
    */
   private String shown = "";
   private int misses = 0;

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      // Six columns keep the letter keys together in a compact block.
      gridAnswers.setColumnCount(6);
      if (!getIntent().getBooleanExtra("isViewImage", false))
         imageWord.setVisibility(View.GONE);
   }

   @Override
   public void showQuestion()
   {
      misses = 0;
      // \p{L} matches any Unicode letter, so "bär" becomes "___" while spaces or hyphens stay
      // visible.
      shown = word.replaceAll("\\p{L}", "_");
      for (final String letter : getLetters())
      {
         addAnswer(letter, new View.OnClickListener()
         {
            @Override
            public void onClick(View v)
            {
               v.setEnabled(false);
               guess(letter);
            }
         });
      }
   }

   private void guess(String letter)
   {
      // The loop below visits every occurrence; for example, the letter a in banana fills
      // positions 1, 3 and 5. Keys come from the words themselves, so their case matches the
      // word's case.
      char[] chars = shown.toCharArray();
      int index = word.indexOf(letter);
      if (index < 0)
         misses++;
      for (; index >= 0; index = word.indexOf(letter, index + 1))
         chars[index] = word.charAt(index);
      shown = new String(chars);
      // A win speaks the word. A sixth miss reveals the word without speaking it. Both cases then
      // reach the same New word state below.
      if (shown.equals(word))
         ArbWordGlobal.activityMain.speakOut(word);
      else if (misses == 6)
         shown = word;
      if (shown.equals(word))
      {
         // Removing all keys stops further guesses once the round is over.
         gridAnswers.removeAllViews();
         addAnswer(getString(R.string.arb_new_word), new View.OnClickListener()
         {
            @Override
            public void onClick(View v)
            {
               nextWord();
            }
         });
      }
      showCount();
   }

   @Override
   public void showCount()
   {
      // replace("", " ") puts a space before and after every character, and trim drops the outer
      // ones; for example, "b_ll" shows as "b _ l l".
      textWord.setText(shown.replace("", " ").trim());
      // Shows the misses left as 6 - misses; for example, 2 misses show 4.
      textCount.setText(getString(R.string.arb_misses, 6 - misses));
   }
}
