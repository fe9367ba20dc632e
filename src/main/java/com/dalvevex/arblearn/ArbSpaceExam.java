/*
 * showQuestion blanks one random letter of the word and offers four distinct letters from
 * getLetters, including the missing one. A right tap restores the full word before answer counts
 * it and moves on.
 */
package com.dalvevex.arblearn;

import android.view.View;

/**
 * The word with one letter blank and four letters to choose from; the right one fills the blank.
 */
public class ArbSpaceExam extends ArbExamActivity
{
   @Override
   public void showQuestion()
   {
      // Draws again until the position holds a letter, so spaces or marks are never blanked. The
      // word must contain at least one letter for this loop to end.
      int space;
      do
         space = random.nextInt(word.length());
      while (!Character.isLetter(word.charAt(space)));
      final String letter = word.substring(space, space + 1);
      textWord.setText(word.substring(0, space) + "_" + word.substring(space + 1));
      for (final String choice : getChoices(letter, getLetters(), 4))
      {
         addAnswer(choice, new View.OnClickListener()
         {
            @Override
            public void onClick(View v)
            {
               // Compared as one-character strings; for example, a blank at index 1 of bär expects
               // "ä".
               if (choice.equals(letter))
                  textWord.setText(word);
               answer(choice.equals(letter));
            }
         });
      }
   }
}
