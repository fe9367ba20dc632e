/*
 * addError logs an exception and appends it to mes, which the long-press dialog shows.
 * correctWordEnglish normalises a word for comparison.
 */
package com.dalvevex.arbstandard;

import android.util.Log;

/**
 * Error log and word forms shared by the apps.
 */
public class ArbGlobal
{
   /**
    * The errors kept so far, one a line.
    */
   public static String mes = "";

   public static void addError(String text, Exception ex)
   {
      Log.e("ArbGlobal", text, ex);
      // Each entry is the text followed by the exception's toString; for example, "Error99: " with
      // Exception("kept") gives "Error99: java.lang.Exception: kept".
      mes += text + ex + "\n";
   }

   /**
    * The form that letter matching compares against: trimmed and in lower case.
    */
   public static String correctWordEnglish(String word)
   {
      return word.trim().toLowerCase();
   }
}
