/*
 * showQuestion adds three word buttons; touching one starts a drag that carries the word as local
 * state. The drop listener set in onCreate on the picture compares the dropped word with the
 * question's word and passes the result to answer.
 */
package com.dalvevex.arblearn;

import android.os.Bundle;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The picture of a word and three words; dropping a word on the picture answers, a drop
 * elsewhere does not.
 */
public class ArbDragDropExam extends ArbExamActivity
{
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      // super.onCreate has already shown the first question by this point. The listener returns
      // true for every event, including the drag start, so the picture accepts the drag and
      // receives the drop. Drops on other views reach no listener here and count nothing.
      imageWord.setOnDragListener(new View.OnDragListener()
      {
         @Override
         public boolean onDrag(View v, DragEvent event)
         {
            if (event.getAction() == DragEvent.ACTION_DROP)
               answer(word.equals(event.getLocalState()));
            return true;
         }
      });
   }

   @Override
   public void showQuestion()
   {
      for (final String choice : getChoices(word, getWords(), 3))
      {
         addAnswer(choice, null).setOnTouchListener(new View.OnTouchListener()
         {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
               // Only ACTION_DOWN starts a drag. The choice travels as local state rather than
               // clip data, and the drop listener compares it with word.
               return event.getAction() == MotionEvent.ACTION_DOWN && v.startDragAndDrop(null, new View.DragShadowBuilder(v), choice, 0);
            }
         });
      }
   }
}
