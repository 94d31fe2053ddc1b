/*
 * Checks the scan on the Network tab under Robolectric, using the loopback /29 that setUp gives.
 * Pressing scan starts scan_t, and rows reach list_scan through NETHandler's scan_host_found, each
 * one stepping progress_scan. Device.finish joins the thread and then idles the main looper; only
 * after that are the rows and progress there to check. One test feeds NETHandler by hand to try
 * the show_unreachable rule without real pings.
 */
package com.dravenex.netlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NetworkTabTest
{
	private NETLook netlook;

	@Before
	public void setUp() throws Exception
	{
		// Scans stay on these loopback addresses.
		Device.loopbackWifi();
		netlook = Device.start();
	}

	@Test
	public void scanListsEveryHostOfTheSubnet() throws Exception
	{
		netlook.scan.performClick();
		assertEquals(6, netlook.progress_scan.getMax());
		assertEquals(View.VISIBLE, netlook.progress_scan.getVisibility());
		assertEquals(R.drawable.stop, shadowOf(netlook.scan.getDrawable()).getCreatedFromResId());
		Device.finish(netlook.scan_t);

		ArrayList<ListItem> rows = ((ListAdapter)netlook.list_scan.getAdapter()).getData();
		assertEquals(6, rows.size());
		// Every loopback address answers, so each row carries a time such as "3 ms". addRow
		// recognizes the ms ending and gives it the pc_on icon.
		for(int i = 0; i < 6; i++)
		{
			assertEquals("127.0.0." + (i + 1), rows.get(i).title);
			assertTrue(rows.get(i).subtitle, rows.get(i).subtitle.matches("\\d+ ms"));
			assertEquals(R.drawable.pc_on, rows.get(i).icon);
		}
		assertEquals(6, netlook.progress_scan.getProgress());
		assertEnded();
	}

	@Test
	public void scanPressedAgainStops() throws Exception
	{
		// The worker is held in its first ping while the button is pressed again, and the test
		// expects exactly one row to get through.
		Thread scan = Device.startAndStop(netlook, netlook.scan, () -> netlook.scan_t);

		assertFalse(scan.isAlive());
		assertEquals(1, ((ListAdapter)netlook.list_scan.getAdapter()).getCount());
		assertEnded();
	}

	@Test
	public void hostsThatDoNotAnswerAreListedOnlyWhileShowUnreachableIsOn() throws Exception
	{
		NETHandler handler = new NETHandler();
		handler.setParent(netlook);
		// A message in doPing's form: the address, PING_SEPARATOR, then the unreachable text. That
		// text does not end with ms, so addRow treats the host as not answering.
		String unreachable = "127.0.0.5" + NETInfo.PING_SEPARATOR + netlook.getString(R.string.unreachable);

		// Writing the preference is expected to change netlook.show_unreachable at once. With it
		// off, the row is dropped but progress still steps to 1.
		PreferenceManager.getDefaultSharedPreferences(netlook).edit().putBoolean("show_unreachable", false).commit();
		send(handler, "scan_host_found", unreachable);
		assertEquals(0, netlook.list_scan.getAdapter().getCount());
		assertEquals(1, netlook.progress_scan.getProgress());

		PreferenceManager.getDefaultSharedPreferences(netlook).edit().putBoolean("show_unreachable", true).commit();
		send(handler, "scan_host_found", unreachable);
		ListItem row = ((ListAdapter)netlook.list_scan.getAdapter()).getItem(0);
		assertEquals("127.0.0.5", row.title);
		// Once shown, the unreachable row has the pc_off icon, and the bar has counted both
		// messages, giving 2.
		assertEquals(R.drawable.pc_off, row.icon);
		assertEquals(2, netlook.progress_scan.getProgress());
	}

	@Test
	public void scanOfASubnetWithoutHostsEnds() throws Exception
	{
		// A /32 mask, then no Wi-Fi at all: an address and a mask of 0.
		Device.wifi("127.0.0.1", "255.255.255.255", "127.0.0.2", "127.0.0.3", "127.0.0.4", "02:00:00:00:00:01");
		netlook.scan.performClick();
		Device.finish(netlook.scan_t);
		// scan_t is read after each click, so these checks concern the thread of that scan.
		assertFalse(netlook.scan_t.isAlive());
		assertEnded();

		Device.wifi(null, null, null, null, null, null);
		netlook.scan.performClick();
		Device.finish(netlook.scan_t);
		assertFalse(netlook.scan_t.isAlive());
		assertEnded();
		// Neither scan added a row.
		assertEquals(0, netlook.list_scan.getAdapter().getCount());
	}

	@Test
	public void hostCountFollowsTheMask() throws Exception
	{
		// Both counts fit 2^(32 - prefix) - 2: a /29 gives 8 - 2 = 6 and a /24 gives 256 - 2 =
		// 254.
		assertEquals(6, new ThreadLANLookUp(netlook).getHostCount());
		Device.wifi("127.0.0.1", "255.255.255.0", "127.0.0.2", "127.0.0.3", "127.0.0.4", "02:00:00:00:00:01");
		assertEquals(254, new ThreadLANLookUp(netlook).getHostCount());
	}

	private void assertEnded()
	{
		// A scan counts as ended when the button shows play again and the progress bar is gone.
		assertEquals(R.drawable.play, shadowOf(netlook.scan.getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, netlook.progress_scan.getVisibility());
	}

	private static void send(NETHandler handler, String key, String value)
	{
		// Uses one key per bundle, as NETInfo.notifyMessage does, because handleMessage reads only
		// the first key. The looper is idled so the message is handled before the asserts.
		Message msg = handler.obtainMessage();
		msg.getData().putString(key, value);
		handler.sendMessage(msg);
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}
}
