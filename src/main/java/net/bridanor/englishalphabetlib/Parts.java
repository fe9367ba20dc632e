/*
 * Lists the chapters through AdapterChapters, and tapping one goes on to Chapter. A home image
 * finishes this activity.
 */
package net.bridanor.englishalphabetlib;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalvevex.arbactivity.ArbBaseActivity;

public class Parts extends ArbBaseActivity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.parts);
      try
      {
         ListView listParts = findViewById(R.id.listParts);
         // The adapter reads the chapter file in its constructor, so the list is rebuilt each time
         // this screen is created.
         listParts.setAdapter(new AdapterChapters(this));

         ImageView imageHome = findViewById(R.id.imageHome);
         imageHome.setOnClickListener(new home_click());
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
   }

   private class home_click implements View.OnClickListener
   {
      @Override
      public void onClick(View v)
      {
         try
         {
            Parts.this.finish();
         }
         catch (Exception ex)
         {
            Global.addError("Error00: ", ex);
         }
      }
   }
}
