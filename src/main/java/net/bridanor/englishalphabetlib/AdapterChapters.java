/*
 * Feeds the chapter list. The constructor reads one chapter name per non-blank line of the raw
 * chapters resource into Row. getView then lays the chapters out two per list row, with SetRow
 * binding each half to a chapter index. Tapping either half reads that index back from the view
 * tag, stores it in the chapter row and opens Chapter.ShowWords.
 */
package net.bridanor.englishalphabetlib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AdapterChapters extends BaseAdapter
{
   /**
    * Counts list rows, not chapters. It stays 0 if loading fails, which leaves the list empty.
    */
   private int RowCount = 0;
   /**
    * Holds chapters in file order from slot 0. Slots past the last chapter stay null, and SetRow
    * treats a null slot as an empty half.
    */
   public Global.TRow[] Row = new Global.TRow[100];

   private Activity act;

   public AdapterChapters(Activity act)
   {
      InputStream rawChapters = act.getResources().openRawResource(R.raw.chapters);
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(rawChapters)))
      {
         // Index of the last stored chapter; -1 means none has been stored yet.
         int i = -1;
         String line = reader.readLine();

         while (line != null)
         {
            String name = line.trim();
            // Blank and whitespace-only lines are skipped and use up no index.
            if (!name.equals(""))
            {
               i++;
               Row[i] = new Global.TRow(act, name, name);
            }
            line = reader.readLine();
         }
         this.act = act;
         // two chapters are shown per list row; an odd last chapter gets a row of its own
         RowCount = (i + 2) / 2;
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
   }

   public int getCount()
   {
      return RowCount;
   }

   public Object getItem(int position)
   {
      return position;
   }

   public long getItemId(int position)
   {
      return position;
   }

   private class chapters_click implements View.OnClickListener
   {
      @Override
      public void onClick(View v)
      {
         try
         {
            // The tag is the chapter index that SetRow stored on both the layout and the image.
            int index = (Integer) v.getTag();
            if (index >= 0)
            {
               if (Row[index] != null)
               {
                  // Chapter.FillWord reads this index to pick the matching letter in
                  // Global.alphabetArabic.
                  Row[index].Index = index;
                  Chapter.ShowWords(act, Row[index]);
               }
            }
         }
         catch (Exception ex)
         {
            Global.addError("Error00: ", ex);
         }
      }
   }

   /**
    * Binds one half of a list row. An index past the loaded chapters hides that half, which a
    * recycled row may still hold.
    */
   public void SetRow(int index, LinearLayout linearLayout, ImageView imageView)
   {
      try
      {
         linearLayout.setVisibility(Row[index] != null ? View.VISIBLE : View.INVISIBLE);
         if (Row[index] != null)
         {
            linearLayout.setTag(index);
            linearLayout.setOnClickListener(new chapters_click());
            imageView.setImageResource(Row[index].ImageID);
            imageView.setTag(index);
            imageView.setOnClickListener(new chapters_click());
         }
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
   }

   public View getView(int position, View convertView, ViewGroup parent)
   {
      View row = convertView;
      WordView wrapper = null;

      try
      {
         LayoutInflater inflater = act.getLayoutInflater();

         if (row != null)
         {
            // A recycled row already carries its view holder, so findViewById runs only when a row
            // is first inflated.
            wrapper = (WordView) row.getTag();
         }
         else
         {
            wrapper = new WordView();
            row = inflater.inflate(R.layout.box_chapters, null);

            wrapper.linearLayout1 = row.findViewById(R.id.linearLayout1);
            wrapper.imageView1 = row.findViewById(R.id.imageView1);

            wrapper.linearLayout2 = row.findViewById(R.id.linearLayout2);
            wrapper.imageView2 = row.findViewById(R.id.imageView2);

            row.setTag(wrapper);
         }

         // List row 2 shows chapters 4 and 5. The second index can point past the last chapter,
         // and then that half is hidden.
         SetRow(position * 2, wrapper.linearLayout1, wrapper.imageView1);
         SetRow(position * 2 + 1, wrapper.linearLayout2, wrapper.imageView2);
      }
      catch (Exception ex)
      {
         Global.addError("Error00: ", ex);
      }
      return row;
   }

   private class WordView
   {
      LinearLayout linearLayout1, linearLayout2;
      ImageView imageView1, imageView2;
   }

}
