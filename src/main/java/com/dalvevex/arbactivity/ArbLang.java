/*
 * Maps a word between three parallel word lists by line index. arbToEng finds the word in the
 * Arabic list and returns the English line. engToLat finds it in the English list and returns the
 * app-language line, unless the type is None. load must run before either lookup, because the
 * lists stay null until then.
 */
package com.dalvevex.arbactivity;

import android.content.Context;

import com.dalvevex.arbstandard.ArbFile;

import java.util.List;

/**
 * Three word lists, one word a line: line i is the same word in English, Arabic and the app's
 * language.
 */
public class ArbLang
{
   public enum TConvertType
   {
      None, EngToLat
   }

   private Context context;
   private TConvertType type = TConvertType.None;
   private List<String> en, sa, lat;

   public ArbLang(Context context)
   {
      this.context = context;
   }

   public void load(int en, int sa, int lat, TConvertType type)
   {
      this.en = ArbFile.readLines(context, en);
      this.sa = ArbFile.readLines(context, sa);
      this.lat = ArbFile.readLines(context, lat);
      this.type = type;
   }

   /**
    * The app-language word for an English word; with None, the word itself.
    */
   public String engToLat(String word)
   {
      return type == TConvertType.None ? word : find(en, lat, word);
   }

   public String arbToEng(String word)
   {
      return find(sa, en, word);
   }

   /**
    * The word of the other list on the line where from holds word, "" when there is none.
    */
   private static String find(List<String> from, List<String> to, String word)
   {
      // indexOf matches a whole trimmed line exactly and takes the first match, so a duplicate
      // word resolves to its first line. The size check gives "" when the target list is shorter
      // than the source list.
      int i = from.indexOf(word);
      return i < 0 || i >= to.size() ? "" : to.get(i);
   }
}
