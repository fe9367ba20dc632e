/*
 * Shows a dialog as soon as it is constructed: it reads versionName from the package manager and
 * formats it into the arb_version string. Any failure is logged through ArbGlobal.addError, and no
 * dialog is shown.
 */
package com.dalvevex.arbstandard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A dialog with the app's name and version.
 */
public class ArbAbout
{
   public ArbAbout(Activity activity)
   {
      try
      {
         String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
         new AlertDialog.Builder(activity).setTitle(R.string.app_name).setMessage(activity.getString(R.string.arb_version, version)).show();
      }
      catch (Exception ex)
      {
         ArbGlobal.addError("ArbAbout: ", ex);
      }
   }
}
