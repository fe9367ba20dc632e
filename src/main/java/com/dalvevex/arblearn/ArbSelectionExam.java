/*
 * Four distinct word buttons, exactly one of them right. Each tap goes to answer, and a wrong tap
 * leaves the buttons in place for another try.
 */
package com.dalvevex.arblearn;

import android.view.View;

/**
 * The picture of a word and four words to choose from; a tap answers.
 */
public class ArbSelectionExam extends ArbExamActivity
{
   @Override
   public void showQuestion()
   {
      for (final String choice : getChoices(word, getWords(), 4))
      {
         addAnswer(choice, new View.OnClickListener()
         {
            @Override
            public void onClick(View v)
            {
               answer(choice.equals(word));
            }
         });
      }
   }
}
