/*
 * Common AppCompat base for the screens. Its nested long-press listener reads ArbGlobal.mes at the
 * moment of the press, so errors added after the listener was set still show.
 */
package com.dalvevex.arbactivity;

import android.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalvevex.arbstandard.ArbGlobal;

/**
 * Base of every screen.
 */
public class ArbCompatActivity extends AppCompatActivity
{
   /**
    * Shows the errors kept by ArbGlobal.addError in a dialog.
    */
   public static class show_mes_dialog implements View.OnLongClickListener
   {
      @Override
      public boolean onLongClick(View v)
      {
         new AlertDialog.Builder(v.getContext()).setMessage(ArbGlobal.mes).show();
         // Returning true consumes the long press, so the view does not also treat it as a click.
         return true;
      }
   }
}
