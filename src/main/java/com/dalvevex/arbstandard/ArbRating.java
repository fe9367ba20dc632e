/*
 * Asks the user, in a dialog that cannot be dismissed without a button, whether to rate the
 * program. OK hands the activity to ArbInternet.reatingApp, and the neutral Cancel button only
 * closes the dialog.
 */
package com.dalvevex.arbstandard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;

public class ArbRating
{
	public ArbRating(final AppCompatActivity activity)
	{
		try
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage(R.string.arb_do_you_want_rating_program);
			// The back key does not dismiss the dialog, so the user has to pick one of the two
			// buttons.
			builder.setCancelable(false);
			builder.setPositiveButton(R.string.arb_ok, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					ArbInternet.reatingApp(activity);
				}
			});

			builder.setNeutralButton(R.string.arb_cancel, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int id)
				{
				}
			});
			builder.create().show();
		}
		catch (Exception ex)
		{
			ArbGlobal.addError("ArbStandard 008", ex);
		}
	}
}
