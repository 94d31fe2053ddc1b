/*
 * Stand-in for arPrivacy of the maker's library com.dravenex.arlib, which cannot be had: the
 * privacy dialog, with only the members that NETLook calls, written from those calls. Ads are not
 * rebuilt: the ad id and layout are kept, and no ad is loaded.
 */
package com.dravenex.arlib.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

public class arPrivacy
{
	public static final int MODE_LIGHT = 1;

	// Where "don't ask again" is remembered once the user accepts with it ticked.
	private static final String PREFS = "arPrivacy";
	private static final String ACCEPTED = "accepted";

	private Activity activity;
	private String privacyUrl;
	private String adID;
	private int adLayoutID;

	public arPrivacy(Activity activity, String privacyUrl)
	{
		this.activity = activity;
		this.privacyUrl = privacyUrl;
	}

	public void setAdID(String adID)
	{
		this.adID = adID;
	}

	public void setAdLayoutID(int adLayoutID)
	{
		this.adLayoutID = adLayoutID;
	}

	/**
	 * Shows the dialog, built from string ids, unless always is false and the user accepted it
	 * with "don't ask again" ticked. Accept closes it, info opens the privacy page, exit finishes
	 * the activity.
	 */
	public void ShowDialog(int title, int text, int dontAskAgain, int accept, int info, int exit, boolean always, int mode)
	{
		final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if(!always && prefs.getBoolean(ACCEPTED, false))
			return;

		final CheckBox dontAsk = new CheckBox(activity);
		dontAsk.setText(dontAskAgain);

		AlertDialog.Builder dialog = new AlertDialog.Builder(activity,
				mode == MODE_LIGHT ? AlertDialog.THEME_DEVICE_DEFAULT_LIGHT : AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		dialog.setTitle(title);
		dialog.setMessage(text);
		dialog.setView(dontAsk);
		dialog.setCancelable(false);

		dialog.setPositiveButton(accept, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface d, int which)
			{
				if(dontAsk.isChecked())
					prefs.edit().putBoolean(ACCEPTED, true).apply();
			}
		});
		dialog.setNeutralButton(info, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface d, int which)
			{
				arMisc.OpenUri(activity, privacyUrl, "No browser found.");
			}
		});
		dialog.setNegativeButton(exit, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface d, int which)
			{
				activity.finish();
			}
		});
		dialog.show();
	}
}
