package com.dravenex.netlook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * Takes the worker threads' messages, one key per message, on the main thread and shows them in
 * the parent NETLook.
 */
public class NETHandler extends Handler
{
	private NETLook parent;

	public NETHandler()
	{
		super(Looper.getMainLooper());
	}

	public void setParent(NETLook parent)
	{
		this.parent = parent;
	}

	@Override
	public void handleMessage(Message msg)
	{
		Bundle data = msg.getData();
		String key = data.keySet().iterator().next();
		String value = data.getString(key);

		switch(key)
		{
			case "set_ip_lan": parent.txt_ip_lan.setText(value); break;
			case "set_subnetmask_lan": parent.txt_subnetmask_lan.setText(value); break;
			case "set_gateway_lan": parent.txt_gateway_lan.setText(value); break;
			case "set_dns1_lan": parent.txt_dns1_lan.setText(value); break;
			case "set_dns2_lan": parent.txt_dns2_lan.setText(value); break;
			// The MAC address is the last LAN message.
			case "set_mac_lan": parent.txt_mac_lan.setText(value); parent.Show("LAN"); break;
			case "set_ip_wan": parent.txt_ip_wan.setText(value); break;
			case "set_dns_wan": parent.txt_dns_wan.setText(value); parent.Show("WAN"); break;
			case "scan_host_found": addRow(parent.list_scan, parent.progress_scan, value, parent.show_unreachable); break;
			case "scan_end": parent.ScanEnd(); break;
			case "ping_host_found": addRow(parent.list_command, parent.progress_command, value, true); break;
			case "ping_end": parent.PingEnd(); break;
		}
	}

	/**
	 * Lists one result of NETInfo.doPing, the address and its result on two lines; a host that did
	 * not answer only when showUnreachable. The progress bar moves on either way.
	 */
	private void addRow(ListView list, ProgressBar progress, String value, boolean showUnreachable)
	{
		String[] row = value.split(NETInfo.PING_SEPARATOR, 2);
		boolean answered = row[1].endsWith(parent.getString(R.string.ms));

		if(answered || showUnreachable)
		{
			ListAdapter adapter = (ListAdapter)list.getAdapter();
			adapter.getData().add(new ListItem(answered ? R.drawable.pc_on : R.drawable.pc_off, row[0], row[1]));
			adapter.notifyDataSetChanged();
		}
		progress.incrementProgressBy(1);
	}
}
