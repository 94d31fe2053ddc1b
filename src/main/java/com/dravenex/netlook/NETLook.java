/*
 * Hosts the app's three-tab screen (device, network, tools) and drives its background work:
 * LAN/WAN address lookup, a LAN host scan and a ping command. Each start or stop button goes
 * through a method that either stops the running worker thread or creates a fresh one with this
 * activity. In the fresh case it also resets the matching list and progress bar before starting
 * the thread. ScanEnd, PingEnd and Show return the controls to their idle or filled state.
 * Preference values are cached in public fields by the change listener, which onCreate also calls
 * once so they are set before any worker starts. Leaving goes through a confirmation dialog, and
 * destruction ends the whole process.
 */
package com.dravenex.netlook;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.dravenex.arlib.utils.arMisc;
import com.dravenex.arlib.utils.arPrivacy;

import java.util.ArrayList;

public class NETLook extends TabActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
	String _WAN_INFO_XML = "http://netlook.example/apps/netlook";
	
	static String _EMAIL = "developer@netlook.example";
	static String _MORE_APPS = "http://netlook.example";
	static String _ADMOB_ID = "YOUR_ADMOB_AD_UNIT_ID";
	
	public arPrivacy privacy;	
	
	/**
	 * Set to this in onCreate and handed to every worker thread and to NETInfo as their link back
	 * to the activity.
	 */
	NETLook main;
	
	/**
	 * Refreshed by onSharedPreferenceChanged; ping_count is reset to 5 there on every call and
	 * caps the command progress bar.
	 */
	public int ping_count, ping_timeout;
	public boolean show_unreachable;	
	
	public ImageButton refresh;	
	private SharedPreferences prefs;
	
	public LinearLayout layout_lan_info, layout_wan_info;
	public ProgressBar progress_lan_info, progress_wan_info;
	public TextView txt_ip_lan, txt_subnetmask_lan, txt_gateway_lan, txt_dns1_lan, txt_dns2_lan, txt_mac_lan, txt_ip_wan, txt_dns_wan;		
	
	public ListView list_scan, list_command;
	public ProgressBar progress_scan, progress_command;	
	public ImageButton scan, list, command;
	
	public Spinner spinner_command;
	public EditText etxt_command_host;
	private String[] spinner_command_items;
	
	/**
	 * Worker references are kept so that a second click on the same button can find the running
	 * thread and stop it instead of starting another.
	 */
	public ThreadPing ping_t;
	public ThreadLANLookUp scan_t;
	public ThreadLANInfo info_t;	

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	
		
		// Preferences
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);
		// Calling the listener by hand with a null key loads the stored values once at startup;
		// the key is ignored, so this reads the same fields as any later change.
		this.onSharedPreferenceChanged(prefs, null);	
		
		// PRIVACY
		privacy = new arPrivacy(this,"http://netlook.example/privacy/app.php");
		privacy.setAdID(_ADMOB_ID);	
		privacy.setAdLayoutID(R.id.ad_layout);
		// The startup call passes false as the seventh argument, where the menu's privacy item
		// passes true.
		privacy.ShowDialog(R.string.privacy_title, R.string.privacy_text, R.string.privacy_dont_ask_again, R.string.privacy_laccept, R.string.privacy_linfo, R.string.privacy_lexit, false, arPrivacy.MODE_LIGHT);
		
		// Main
		this.main = this;	
		
		// CreateTabs
		TabHost tabHost = getTabHost();
		
		TabHost.TabSpec spec1 = tabHost.newTabSpec("tabDevice").
				setIndicator(getString(R.string.device), getResources().getDrawable(R.drawable.device)).
				setContent(R.id.tabDevice);
		
		TabHost.TabSpec spec2 = tabHost.newTabSpec("tabNetwork").
				setIndicator(getString(R.string.network), getResources().getDrawable(R.drawable.network)).
				setContent(R.id.tabNetwork);
		
		TabHost.TabSpec spec3 = tabHost.newTabSpec("tabTools").
				setIndicator(getString(R.string.tools), getResources().getDrawable(R.drawable.tools)).
				setContent(R.id.tabTools);
		
		tabHost.addTab(spec1);
		tabHost.addTab(spec2);
		tabHost.addTab(spec3);
		// Tabs are indexed in the order they were added, so index 0 opens the device tab.
		tabHost.setCurrentTab(0);
		
		// LAN
		layout_lan_info = (LinearLayout)findViewById(R.id.layout_lan_info);
		progress_lan_info  = (ProgressBar)findViewById(R.id.progress_lan_info);
		txt_ip_lan = (TextView)findViewById(R.id.txt_ip_lan);
		txt_subnetmask_lan = (TextView)findViewById(R.id.txt_subnetmask_lan);
		txt_gateway_lan = (TextView)findViewById(R.id.txt_gateway_lan);
		txt_dns1_lan = (TextView)findViewById(R.id.txt_dns1_lan);
		txt_dns2_lan = (TextView)findViewById(R.id.txt_dns2_lan);
		txt_mac_lan = (TextView)findViewById(R.id.txt_mac_lan);	
		
		// Hide needs the views found just above; it blanks every LAN field to --- and shows the
		// progress bar.
		Hide("LAN");
		
		// WAN
		layout_wan_info = (LinearLayout)findViewById(R.id.layout_wan_info);
		progress_wan_info = (ProgressBar)findViewById(R.id.progress_wan_info);
		txt_ip_wan = (TextView)findViewById(R.id.txt_ip_wan);
		txt_dns_wan = (TextView)findViewById(R.id.txt_dns_wan);		
		
		Hide("WAN");
		
		// BUTTONS		
		refresh = (ImageButton)findViewById(R.id.refresh);	
		
		//INFO		
		ShowLANWANInfo();

		// LAN SCAN
		ArrayList<ListItem> listitems = new ArrayList<ListItem>();
		// Both lists start empty; their adapters' backing lists are cleared through getData()
		// before each new run.
		ListAdapter ladap = new ListAdapter(this, R.layout.list_item, listitems);
		list_scan = (ListView)findViewById(R.id.listScan);
		list_scan.setAdapter(ladap);
		
		progress_scan = (ProgressBar)findViewById(R.id.progress_scan);
		scan =(ImageButton)findViewById(R.id.scan);
		
		list = (ImageButton)findViewById(R.id.list);
		list.setVisibility(View.GONE);
		
		// COMMAND
		ArrayList<ListItem> cmds = new ArrayList<ListItem>();
		ListAdapter ladap2 = new ListAdapter(this, R.layout.list_item, cmds);
		list_command = (ListView)findViewById(R.id.listCommand);
		list_command.setAdapter(ladap2);
		
		spinner_command = (Spinner)findViewById(R.id.spinner_command);
		etxt_command_host = (EditText)findViewById(R.id.etxt_command_host); 
		command =(ImageButton)findViewById(R.id.command);
		
		// Only one command is offered, and CommandNET runs ping whatever the spinner selects.
		spinner_command_items = new String[]{ getString(R.string.cmd_ping) };		
		progress_command = (ProgressBar)findViewById(R.id.progress_command);
		
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinner_command_items);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_command.setAdapter(adapter2);
		spinner_command.setSelection(0);
			   
		// LISTENERS		
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() 
		{ 
			public void onTabChanged(String tabId) 
			{ 
				System.out.println("TAB Id: " + tabId); 
			} 
		});
		
		refresh.setOnClickListener(new View.OnClickListener() 
        {			
			public void onClick(View v) 
			{
				ShowLANWANInfo();				
			}
		});
		
		scan.setOnClickListener(new View.OnClickListener() 
        {			
			public void onClick(View v) 
			{
				ScanLAN();				
			}
		});
		
		command.setOnClickListener(new View.OnClickListener() 
        {			
			public void onClick(View v) 
			{
				CommandNET();				
			}
		});
	}

	public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
		this.show_unreachable = prefs.getBoolean("show_unreachable", true);	
		// A missing value falls back to "0"; the stored string must parse as an integer.
		this.ping_timeout = Integer.valueOf(prefs.getString("ping_timeout", "0"));	
		// The count is fixed rather than read from preferences, so every ping run's progress bar
		// has a maximum of 5.
		this.ping_count = 5;
		
		System.out.println("PREFS: show_unreachable = " + this.show_unreachable  + " ping_timeout = " + this.ping_timeout);	
	}
	
	public void ShowLANWANInfo()
	{
		// Both panels go back to placeholder text and progress bars before a fresh ThreadLANInfo
		// is started; the previous info_t reference is simply replaced.
		Hide("LAN");
		Hide("WAN");
		
		NETInfo netinfo = new NETInfo(this.main);
		netinfo.isWiFiConnected();
		info_t = new ThreadLANInfo(this.main);
		info_t.start();
	}
	
	public void ScanLAN()
	{
		// Toggle: a live scan is stopped and its controls reset here, mirroring ScanEnd. Otherwise
		// a new thread is built before the UI is reset, because its host count sets the progress
		// maximum.
		if(this.scan_t != null && this.scan_t.isRunning())
		{
			this.scan.setImageResource(R.drawable.play);
			this.progress_scan.setVisibility(View.GONE);
			this.scan_t.Stop();
		}
		else
		{
			this.scan_t = new ThreadLANLookUp(this.main);
			this.scan.setImageResource(R.drawable.stop);
			((ListAdapter)this.list_scan.getAdapter()).getData().clear();
			((ListAdapter)this.list_scan.getAdapter()).notifyDataSetChanged();
			
			this.progress_scan.setProgress(0);
			// For example, if getHostCount() returns 254, the bar runs from 0 to 254.
			this.progress_scan.setMax(scan_t.getHostCount());
			this.progress_scan.setVisibility(View.VISIBLE);
			
			scan_t.start();
		}
	}
	
	public void ScanEnd()
	{
		// Restores the idle scan controls with the same two steps as the stop branch of ScanLAN.
		this.scan.setImageResource(R.drawable.play);
		this.progress_scan.setVisibility(View.GONE);		
	}
	
	public void CommandNET()
	{
		CmdPing();
	}
	
	public void CmdPing()
	{
		// Same toggle as ScanLAN; the host text is read once when the thread is built, so later
		// edits do not affect a running ping.
		if(this.ping_t != null && this.ping_t.isRunning())
		{
			command.setImageResource(R.drawable.play);
			progress_command.setVisibility(View.GONE);
			this.ping_t.Stop();
		}
		else
		{
			this.ping_t = new ThreadPing(this.main, this.etxt_command_host.getText().toString());
			command.setImageResource(R.drawable.stop);			
			((ListAdapter)this.list_command.getAdapter()).getData().clear();
			((ListAdapter)this.list_command.getAdapter()).notifyDataSetChanged();
			
	        this.progress_command.setProgress(0);
	        this.progress_command.setMax(ping_count);
	        this.progress_command.setVisibility(View.VISIBLE);
	        
	        ping_t.start();		
		}
	}
	
	public void PingEnd()
	{
		// Idle-state counterpart to the start branch of CmdPing.
		this.command.setImageResource(R.drawable.play);
		this.progress_command.setVisibility(View.GONE);
	}
	
	public void Show(String type)
	{
		// Only "LAN" or "WAN" have an effect, and any other value changes nothing; each shows its
		// filled panel and hides its progress bar, the reverse of Hide.
		if(type == "LAN")
		{
			layout_lan_info.setVisibility(View.VISIBLE);
			progress_lan_info.setVisibility(View.GONE);			
		}
			
		if(type == "WAN")
		{
			layout_wan_info.setVisibility(View.VISIBLE);
			progress_wan_info.setVisibility(View.GONE);	
		}
	}
	
	public void Hide(String type)
	{
		// Puts a panel into its loading state: panel gone, progress bar visible, and every field
		// reset to --- so stale values are not shown during the next lookup.
		if(type == "LAN")
		{
			layout_lan_info.setVisibility(View.GONE);
			progress_lan_info.setVisibility(View.VISIBLE);
			
			txt_ip_lan.setText("---");
			txt_subnetmask_lan.setText("---");
			txt_gateway_lan.setText("---");
			txt_dns1_lan.setText("---");
			txt_dns2_lan.setText("---");
			txt_mac_lan.setText("---");
		}
		if(type == "WAN")
		{
			layout_wan_info.setVisibility(View.GONE);
			progress_wan_info.setVisibility(View.VISIBLE);	
			
			txt_ip_wan.setText("---");	
	        txt_dns_wan.setText("---");		
		}
	}	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);			
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
	    // Each handled item returns true to consume the event; unknown items go to the superclass.
	    switch (item.getItemId()) 
	    {
	        case R.id.mm_privacy:
	        	privacy.ShowDialog(R.string.privacy_title, R.string.privacy_text, R.string.privacy_dont_ask_again, R.string.privacy_laccept, R.string.privacy_linfo,  R.string.privacy_lexit, true, arPrivacy.MODE_LIGHT);
	            return true;
	        case R.id.mm_settings:
	        	Intent i = new Intent(this, Preferences.class);
	            startActivity(i);
	            return true;	            
	        case R.id.mm_exit:
	            Exit();
	            return true;
	        case R.id.mm_more_apps:
	            // Opens the more-apps address, passing the no-browser error text as the third
	            // argument.
	            arMisc.OpenUri(this, NETLook._MORE_APPS, this.getString(R.string.err_no_browser));
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }    	    
	}
	
	// BACK BUTTON
	@Override
	public void onBackPressed() 
	{
		// Back never closes the activity directly; it goes through the quit confirmation.
		Exit();
	}	
	
	public void Exit()
	{
		// QUIT CONFIRM
		AlertDialog.Builder quit = new AlertDialog.Builder(this);
		
		// Cancelable, so pressing back while the dialog is up dismisses it just like No.
		quit.setCancelable(true);	
		quit.setIcon(R.drawable.icon);
		quit.setTitle(R.string.app_name);
		quit.setMessage(R.string.quit);
		
		quit.setInverseBackgroundForced(true);
	
		quit.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{			
				// finish() leads to onDestroy, which then ends the whole process.
				finish();
			}
		});
			
		quit.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() 
		{				
			public void onClick(DialogInterface dialog, int which) 
			{
				dialog.dismiss();
			}
		});
	
		quit.create().show();
	}
	
	@Override
	public void onDestroy() 
	{
		super.onDestroy();		
		
		System.runFinalizersOnExit(true);
		// Ends the process after normal teardown, so worker threads that are still running and any
		// static state do not outlive the activity.
		System.exit(0);
	}	
}
