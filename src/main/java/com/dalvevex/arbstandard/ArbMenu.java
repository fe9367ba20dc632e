/*
 * The constructor calls startMenu, where the subclass adds rows through addRow, and then shows a
 * list dialog built from the names. A tap maps the list position back to the id stored at the same
 * index and passes it to clickMenu.
 */
package com.dalvevex.arbstandard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows that the subclass adds in startMenu. Building it shows the list, and a tap calls
 * clickMenu with that row's id.
 */
public abstract class ArbMenu
{
   private Activity activity;
   private List<Integer> ids = new ArrayList<Integer>();
   private List<String> names = new ArrayList<String>();

   /**
    * activity is assigned before startMenu because addRow needs it to read string resources. The
    * subclass's own field initialisers have not yet run while startMenu executes.
    */
   public ArbMenu(Activity activity)
   {
      this.activity = activity;
      startMenu();
      new AlertDialog.Builder(activity).setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener()
      {
         @Override
         public void onClick(DialogInterface dialog, int which)
         {
            clickMenu(ids.get(which));
         }
      }).show();
   }

   public abstract void startMenu();

   public abstract void clickMenu(int viewID);

   public void addRow(int id, int stringID)
   {
      // ids and names always grow together, so the dialog position which finds its matching id.
      ids.add(id);
      names.add(activity.getString(stringID));
   }
}
