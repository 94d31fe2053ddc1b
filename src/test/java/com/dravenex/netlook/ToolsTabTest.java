/*
 * Checks the ping tool on the Tools tab under Robolectric. The ping helper types a host into
 * etxt_command_host, presses command and expects the stop icon. It then joins ping_t and idles the
 * main looper so every ping_host_found row has been added. Rows are listed whatever the answer,
 * because that path passes showUnreachable as true.
 */
package com.dravenex.netlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest
{
	private NETLook netlook;

	@Before
	public void setUp() throws Exception
	{
		Device.loopbackWifi();
		netlook = Device.start();
	}

	@Test
	public void pingListsEveryReply() throws Exception
	{
		ArrayList<ListItem> rows = ping("127.0.0.1");

		// A run is expected to make five pings, so the bar's max and the row count are both 5.
		assertEquals(5, netlook.progress_command.getMax());
		assertEquals(5, rows.size());
		for(ListItem row : rows)
		{
			assertEquals("127.0.0.1", row.title);
			assertTrue(row.subtitle, row.subtitle.matches("\\d+ ms"));
			assertEquals(R.drawable.pc_on, row.icon);
		}
		assertEnded();
	}

	@Test
	public void mistypedHostIsUnknown() throws Exception
	{
		// "[bad" opens an IPv6 bracket it never closes, so InetAddress.getByName throws
		// UnknownHostException. Each row then says unknown_host, which does not end with ms and
		// gets pc_off.
		ArrayList<ListItem> rows = ping("[bad");

		assertEquals(5, rows.size());
		for(ListItem row : rows)
		{
			assertEquals(netlook.getString(R.string.unknown_host), row.subtitle);
			assertEquals(R.drawable.pc_off, row.icon);
		}
		assertEnded();
	}

	@Test
	public void pingPressedAgainStops() throws Exception
	{
		netlook.etxt_command_host.setText("127.0.0.1");
		Thread ping = Device.startAndStop(netlook, netlook.command, () -> netlook.ping_t);

		assertFalse(ping.isAlive());
		// Only the ping that was held is listed before the stop, giving one row.
		assertEquals(1, netlook.list_command.getAdapter().getCount());
		assertEnded();
	}

	private ArrayList<ListItem> ping(String host) throws Exception
	{
		netlook.etxt_command_host.setText(host);
		netlook.command.performClick();
		assertEquals(R.drawable.stop, shadowOf(netlook.command.getDrawable()).getCreatedFromResId());
		Device.finish(netlook.ping_t);
		return ((ListAdapter)netlook.list_command.getAdapter()).getData();
	}

	private void assertEnded()
	{
		// The ping has ended when the command button shows play again and its progress bar is
		// gone.
		assertEquals(R.drawable.play, shadowOf(netlook.command.getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, netlook.progress_command.getVisibility());
	}
}
