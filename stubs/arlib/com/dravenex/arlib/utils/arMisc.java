/*
 * Stand-in for arMisc of the maker's library com.dravenex.arlib, which cannot be had: only the
 * member that NETLook calls, written from that call.
 */
package com.dravenex.arlib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class arMisc
{
	/**
	 * Opens uri in the app that views it, a browser for a web page; when there is none, shows
	 * error in a Toast.
	 */
	public static void OpenUri(Context context, String uri, String error)
	{
		try
		{
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
		}
		catch(ActivityNotFoundException e)
		{
			Toast.makeText(context, error, Toast.LENGTH_LONG).show();
		}
	}
}
