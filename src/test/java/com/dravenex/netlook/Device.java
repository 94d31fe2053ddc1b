package com.dravenex.netlook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.Supplier;

/**
 * The device as the tests set it up: Robolectric's Wi-Fi, on loopback addresses only, and NETLook
 * started as Android starts it.
 */
class Device
{
	/** Connects Wi-Fi with these addresses, or, with ip null, disconnects it as Android shows it. */
	static void wifi(String ip, String mask, String gateway, String dns1, String dns2, String mac) throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		WifiManager wifi = (WifiManager)app.getSystemService(Context.WIFI_SERVICE);
		DhcpInfo dhcp = new DhcpInfo();
		WifiInfo info = ShadowWifiInfo.newInstance();
		if(ip != null)
		{
			dhcp.ipAddress = address(ip);
			dhcp.netmask = address(mask);
			dhcp.gateway = address(gateway);
			dhcp.dns1 = address(dns1);
			dhcp.dns2 = address(dns2);
			shadowOf(info).setMacAddress(mac);
		}
		shadowOf(wifi).setDhcpInfo(dhcp);
		shadowOf(wifi).setConnectionInfo(info);

		NetworkInfo.State state = ip != null ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
		shadowOf((ConnectivityManager)app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
	}

	/** The loopback subnet 127.0.0.0/29: a scan goes over 127.0.0.1 to 127.0.0.6. */
	static void loopbackWifi() throws Exception
	{
		wifi("127.0.0.1", "255.255.255.248", "127.0.0.2", "127.0.0.3", "127.0.0.4", "02:00:00:00:00:01");
	}

	/** DhcpInfo's form: the first byte lowest. */
	static int address(String dotted) throws Exception
	{
		return ByteBuffer.wrap(InetAddress.getByName(dotted).getAddress()).order(ByteOrder.LITTLE_ENDIAN).getInt();
	}

	/** Starts NETLook and waits for its first LAN and WAN info. */
	static NETLook start() throws Exception
	{
		NETLook netlook = Robolectric.buildActivity(NETLook.class).setup().get();
		finish(netlook.info_t);
		return netlook;
	}

	/**
	 * Presses the button, which starts a worker, and presses it again while the worker is held in
	 * its first ping: a ping reads its result's text from the resources, whose lock this holds.
	 */
	static Thread startAndStop(NETLook netlook, View button, Supplier<Thread> worker) throws Exception
	{
		Thread thread;
		synchronized(netlook.getResources().getAssets())
		{
			button.performClick();
			thread = worker.get();
			long end = System.currentTimeMillis() + 30000;
			while(thread.getState() != Thread.State.BLOCKED && System.currentTimeMillis() < end)
				Thread.sleep(1);
			button.performClick();
		}
		finish(thread);
		return thread;
	}

	/** Waits for a worker thread, then hands its messages to NETHandler. */
	static void finish(Thread thread) throws Exception
	{
		thread.join(30000);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
