/*
 * A static word table shared by the lessons and exams. setWordAll reads one word per line of a raw
 * file into fresh rows, putting the word in Name and leaving Latin as "", and leaves rowCount
 * equal to the number of rows. Exams read row, rowCount and activityMain.
 */
package com.dalvevex.arblearn;

import android.content.Context;

import com.dalvevex.arbactivity.ArbSpeechActivity;
import com.dalvevex.arbstandard.ArbFile;

import java.util.List;

/**
 * The words that the lessons, exams and games use.
 */
public class ArbWordGlobal
{
   public static ArbSpeechActivity activityMain;
   public static TRow[] row = new TRow[0];
   public static int rowCount = 0;

   /**
    * Name is the English word; Latin is its form in the app's language, "" until it is filled.
    */
   public static class TRow
   {
      public String Name = "";
      public String Latin = "";
   }

   /**
    * Loads the words of the raw file rawID, one a line.
    */
   public static void setWordAll(Context context, int start, int rawID, int type, boolean isAppend)
   {
      List<String> words = ArbFile.readLines(context, rawID);
      row = new TRow[words.size()];
      // rowCount itself is the loop variable, so it ends equal to row.length. An empty file leaves
      // zero rows.
      for (rowCount = 0; rowCount < row.length; rowCount++)
      {
         row[rowCount] = new TRow();
         row[rowCount].Name = words.get(rowCount);
      }
   }
}
