package com.dravenex.netlook;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.text.format.Formatter;
import android.widget.Toast;

import org.w3c.dom.Document;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The Wi-Fi connection's values, one ping of an address, and the WAN info.
 */
public class NETInfo
{
	// The wait of a ping when the ping timeout setting is "system" (0), in milliseconds.
	static final int SYSTEM_PING_TIMEOUT = 2000;
	// Parts doPing's address from its result; NETHandler splits them at it.
	static final String PING_SEPARATOR = "\n";

	private NETLook parent;
	private String address;
	private WifiManager wifi;

	public NETInfo(NETLook parent)
	{
		this(null, parent);
	}

	public NETInfo(String address, NETLook parent)
	{
		this.address = address;
		this.parent = parent;
		this.wifi = (WifiManager)parent.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * Tells the user, too, when Wi-Fi is not connected.
	 */
	public boolean isWiFiConnected()
	{
		ConnectivityManager cm = (ConnectivityManager)parent.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		boolean connected = net != null && net.isConnected();

		if(!connected)
			Toast.makeText(parent, R.string.err_no_network, Toast.LENGTH_LONG).show();
		return connected;
	}

	public String getLocalIPAddress()
	{
		return Formatter.formatIpAddress(getLocalIPAddressBW());
	}

	public String getSubnetMask()
	{
		return Formatter.formatIpAddress(getSubnetMaskBW());
	}

	public String getGateway()
	{
		return Formatter.formatIpAddress(wifi.getDhcpInfo().gateway);
	}

	public String getDNS1()
	{
		return Formatter.formatIpAddress(wifi.getDhcpInfo().dns1);
	}

	public String getDNS2()
	{
		return Formatter.formatIpAddress(wifi.getDhcpInfo().dns2);
	}

	public String getMacAddress()
	{
		return wifi.getConnectionInfo().getMacAddress();
	}

	/**
	 * The address as DhcpInfo gives it, first byte lowest.
	 */
	public int getLocalIPAddressBW()
	{
		return wifi.getDhcpInfo().ipAddress;
	}

	public int getSubnetMaskBW()
	{
		return wifi.getDhcpInfo().netmask;
	}

	/**
	 * Pings the address once and returns it and the result on two lines: the reply time in ms,
	 * unreachable, or unknown host.
	 */
	public String doPing()
	{
		int timeout = parent.ping_timeout > 0 ? parent.ping_timeout : SYSTEM_PING_TIMEOUT;
		String result;

		try
		{
			InetAddress host = InetAddress.getByName(address);
			long start = System.currentTimeMillis();

			if(host.isReachable(timeout))
				result = (System.currentTimeMillis() - start) + " " + parent.getString(R.string.ms);
			else
				result = parent.getString(R.string.unreachable);
		}
		catch(UnknownHostException e)
		{
			result = parent.getString(R.string.unknown_host);
		}
		catch(IOException e)
		{
			result = parent.getString(R.string.unreachable);
		}
		return address + PING_SEPARATOR + result;
	}

	/**
	 * Reads the public IP address and its DNS name from the WAN info XML at url and sends them to
	 * the handler; when that fails, both are the err_load text.
	 */
	public void LoadXML(String url, NETHandler handler)
	{
		String ip, dns;

		try
		{
			HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
			Document document;
			try
			{
				document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(connection.getInputStream());
			}
			finally
			{
				connection.disconnect();
			}
			ip = document.getElementsByTagName("ip").item(0).getTextContent();
			dns = document.getElementsByTagName("dns").item(0).getTextContent();
		}
		catch(Exception e)
		{
			ip = dns = parent.getString(R.string.err_load);
		}

		notifyMessage(handler, "set_ip_wan", ip);
		notifyMessage(handler, "set_dns_wan", dns);
	}

	private void notifyMessage(NETHandler handler, String tag, String value)
	{
		Message msg = handler.obtainMessage();
		msg.getData().putString(tag, value);
		handler.sendMessage(msg);
	}
}
