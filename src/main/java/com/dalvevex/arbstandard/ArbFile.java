/*
 * Reads a raw resource as UTF-8 text, one trimmed line at a time. getRawID looks up a raw file's
 * id by name through ArbConvert.
 */
package com.dalvevex.arbstandard;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class ArbFile
{
   public static int getRawID(Context context, String name)
   {
      return ArbConvert.TextToID(context, "", name, "raw");
   }

   /**
    * The trimmed lines of a raw text file.
    */
   public static List<String> readLines(Context context, int rawID)
   {
      List<String> lines = new ArrayList<String>();
      Scanner scanner = new Scanner(context.getResources().openRawResource(rawID), "UTF-8");
      while (scanner.hasNextLine())
         lines.add(scanner.nextLine().trim());
      scanner.close();
      return lines;
   }
}
