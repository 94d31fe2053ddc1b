/*
 * Checks the Device tab of NETLook under Robolectric. Each test sets the Wi-Fi through Device and
 * starts the activity with Device.start, which joins info_t and idles the main looper so
 * NETHandler has already filled the LAN and WAN fields. Then the test reads those fields and their
 * visibility. The two WAN tests differ only in whether a server answers the WAN info request.
 */
package com.dravenex.netlook;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest
{
	@Test
	public void lanInfoShowsTheWiFiValues() throws Exception
	{
		Device.loopbackWifi();
		NETLook netlook = Device.start();

		assertLan(netlook, "127.0.0.1", "255.255.255.248", "127.0.0.2", "127.0.0.3", "127.0.0.4", "02:00:00:00:00:01");
		// set_mac_lan is the last LAN message, so the visible layout and the gone progress bar
		// show that the LAN part has been handled.
		assertEquals(View.VISIBLE, netlook.layout_lan_info.getVisibility());
		assertEquals(View.GONE, netlook.progress_lan_info.getVisibility());
	}

	@Test
	public void withoutWiFiTheUserIsTold() throws Exception
	{
		// With ip null, Device.wifi reports Wi-Fi as DISCONNECTED, and NETInfo.isWiFiConnected
		// shows err_no_network in a toast when it is not connected.
		Device.wifi(null, null, null, null, null, null);
		NETLook netlook = Device.start();

		assertEquals(netlook.getString(R.string.err_no_network), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wanInfoComesFromTheServer() throws Exception
	{
		// The stand-in of the WAN info server, reached through the proxy settings that the build sets.
		Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"stubs/waninfo/WanInfoServer.java", System.getProperty("http.proxyPort")).redirectErrorStream(true).start();
		try
		{
			// Reading the first line waits for the server's startup message, which is printed
			// after server.start(), so the app's request does not meet a closed port.
			new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			Device.loopbackWifi();
			NETLook netlook = Device.start();

			assertEquals("127.0.0.1", netlook.txt_ip_wan.getText().toString());
			assertEquals("localhost", netlook.txt_dns_wan.getText().toString());
			assertEquals(View.VISIBLE, netlook.layout_wan_info.getVisibility());
			assertEquals(View.GONE, netlook.progress_wan_info.getVisibility());
		}
		finally
		{
			// destroy ends the server process, and waitFor lets it exit before the test returns,
			// so its port is free again.
			server.destroy();
			server.waitFor();
		}
	}

	@Test
	public void wanInfoThatFailsToLoadSaysSo() throws Exception
	{
		Device.loopbackWifi();
		NETLook netlook = Device.start();

		// No server runs here, so LoadXML fails and sends err_load for both values, and the WAN
		// layout is still shown.
		assertEquals(netlook.getString(R.string.err_load), netlook.txt_ip_wan.getText().toString());
		assertEquals(netlook.getString(R.string.err_load), netlook.txt_dns_wan.getText().toString());
		assertEquals(View.VISIBLE, netlook.layout_wan_info.getVisibility());
	}

	@Test
	public void refreshShowsTheNewValues() throws Exception
	{
		Device.loopbackWifi();
		NETLook netlook = Device.start();

		// The new values differ in every field, including a /16 mask, so each of the six LAN
		// fields must change for the check below to pass.
		Device.wifi("127.0.1.9", "255.255.0.0", "127.0.1.1", "127.0.1.2", "127.0.1.3", "02:00:00:00:00:02");
		netlook.refresh.performClick();
		Device.finish(netlook.info_t);
		assertLan(netlook, "127.0.1.9", "255.255.0.0", "127.0.1.1", "127.0.1.2", "127.0.1.3", "02:00:00:00:00:02");
	}

	private static void assertLan(NETLook netlook, String... values)
	{
		// The values must come in this order: IP, mask, gateway, DNS1, DNS2, MAC. Fewer values
		// than fields throws ArrayIndexOutOfBoundsException.
		TextView[] fields = { netlook.txt_ip_lan, netlook.txt_subnetmask_lan, netlook.txt_gateway_lan, netlook.txt_dns1_lan,
				netlook.txt_dns2_lan, netlook.txt_mac_lan };
		for(int i = 0; i < fields.length; i++)
			assertEquals(values[i], fields[i].getText().toString());
	}
}
