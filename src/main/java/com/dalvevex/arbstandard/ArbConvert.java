/*
 * Finds a resource id from its name at run time through getIdentifier, joining prefix and name;
 * for example, prefix "", name ball and type drawable look up the drawable named ball.
 */
package com.dalvevex.arbstandard;

import android.content.Context;

public class ArbConvert
{
   /**
    * The id of the resource of that type named prefix + name in the app's package, 0 when there
    * is none.
    */
   public static int TextToID(Context context, String prefix, String name, String type)
   {
      return context.getResources().getIdentifier(prefix + name, type, context.getPackageName());
   }
}
