/*
 * Portrait-locked settings screen that builds its entries from the preferences XML resource;
 * NETLook listens for the resulting changes.
 */
package com.dravenex.netlook;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Preferences extends PreferenceActivity 
{	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		addPreferencesFromResource(R.xml.preferences);  
	}
}
