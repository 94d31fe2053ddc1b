/*
 * Checks NETLook's frame around its tabs under Robolectric: the three tabs, the privacy dialog,
 * the settings screen, the menu items and the quit question. setUp gives every test the loopback
 * Wi-Fi, and Device.start sets up the activity and waits for its info thread. Dialogs are found as
 * the latest one Robolectric recorded, so each check must follow the action that opened its
 * dialog. click idles the main looper so the button's listener has run before the test looks at
 * the outcome.
 */
package com.dravenex.netlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.widget.CheckBox;
import android.widget.TabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NETLookTest
{
	@Before
	public void setUp() throws Exception
	{
		Device.loopbackWifi();
	}

	@Test
	public void startShowsThreeTabsWithDeviceCurrentAndThePrivacyDialog() throws Exception
	{
		NETLook netlook = Device.start();

		// Robolectric keeps the tabs in its TabHost stand-in.
		TabHost tabs = netlook.getTabHost();
		// Each pair is a tab tag and the label its indicator should show; the second shadowOf
		// reaches the shadow of the TabSpec found by that tag.
		String[][] specs = { { "tabDevice", "Device" }, { "tabNetwork", "Network" }, { "tabTools", "Tools" } };
		for(String[] spec : specs)
			assertEquals(spec[1], shadowOf(shadowOf(tabs).getSpecByTag(spec[0])).getIndicatorLabel());
		assertEquals("tabDevice", tabs.getCurrentTabTag());
		// Robolectric starts each test with empty shared preferences, so no earlier acceptance can
		// hide the dialog.
		assertTrue(privacyDialog().isShowing());
	}

	@Test
	public void privacyAcceptedWithDontAskAgainIsNotShownAtStartButStillFromTheMenu() throws Exception
	{
		NETLook netlook = Device.start();
		AlertDialog dialog = privacyDialog();
		((CheckBox)shadowOf(dialog).getView()).setChecked(true);
		// Accepting with the box ticked makes arPrivacy store accepted as true in its own
		// preferences.
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());

		Device.start();
		// The second start builds no new dialog, since the latest one is still the accepted
		// dialog.
		assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());

		// The menu item brings up a new privacy dialog even though an acceptance is stored.
		shadowOf(netlook).clickMenuItem(R.id.mm_privacy);
		assertTrue(privacyDialog().isShowing());
	}

	@Test
	public void privacyAcceptedWithoutDontAskAgainShowsAgainAtStart() throws Exception
	{
		Device.start();
		AlertDialog dialog = privacyDialog();
		// Accepted with the box unticked, nothing is stored, so the next start builds another
		// dialog; it is compared by identity with the first.
		click(dialog, AlertDialog.BUTTON_POSITIVE);

		Device.start();
		assertTrue(privacyDialog() != dialog && privacyDialog().isShowing());
	}

	@Test
	public void privacyInfoOpensThePrivacyPageAndExitFinishes() throws Exception
	{
		NETLook netlook = Device.start();
		// The neutral button opens the privacy page as a VIEW intent through arMisc.OpenUri, and
		// the activity keeps running.
		click(privacyDialog(), AlertDialog.BUTTON_NEUTRAL);
		Intent page = shadowOf(netlook).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://netlook.example/privacy/app.php", page.getDataString());
		assertFalse(netlook.isFinishing());

		// A new start gives a fresh dialog for the exit check, because pressing an AlertDialog
		// button closes that dialog.
		netlook = Device.start();
		click(privacyDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(netlook.isFinishing());
	}

	@Test
	public void settingsOpenPreferencesWhoseChangesReachNETLookAtOnce() throws Exception
	{
		NETLook netlook = Device.start();
		// A ping_timeout of 0 makes doPing wait SYSTEM_PING_TIMEOUT, which is 2000 ms.
		assertEquals(0, netlook.ping_timeout);
		assertTrue(netlook.show_unreachable);

		shadowOf(netlook).clickMenuItem(R.id.mm_settings);
		Intent intent = shadowOf(netlook).getNextStartedActivity();
		assertEquals(Preferences.class.getName(), intent.getComponent().getClassName());

		// Robolectric only records the started intent, so the test builds Preferences from it. The
		// asserts right after setValue and setChecked require that NETLook's fields change with no
		// restart.
		Preferences preferences = Robolectric.buildActivity(Preferences.class, intent).setup().get();
		((ListPreference)preferences.findPreference("ping_timeout")).setValue("1000");
		((CheckBoxPreference)preferences.findPreference("show_unreachable")).setChecked(false);
		// The list value is the string "1000" and is expected to arrive as the int 1000.
		assertEquals(1000, netlook.ping_timeout);
		assertFalse(netlook.show_unreachable);
	}

	@Test
	public void moreAppsOpensTheBrowserOrSaysThereIsNone() throws Exception
	{
		NETLook netlook = Device.start();
		shadowOf(netlook).clickMenuItem(R.id.mm_more_apps);
		Intent browser = shadowOf(netlook).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(NETLook._MORE_APPS, browser.getDataString());

		// checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
		// resolves the intent. OpenUri's catch then shows err_no_browser, and no activity counts
		// as started.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(netlook).clickMenuItem(R.id.mm_more_apps);
		assertNull(shadowOf(netlook).getNextStartedActivity());
		assertEquals(netlook.getString(R.string.err_no_browser), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitAndBackAskFirstYesFinishesNoStays() throws Exception
	{
		NETLook netlook = Device.start();

		// The menu's exit item and the back key both ask with the quit text: negative keeps the
		// activity and positive finishes it.
		shadowOf(netlook).clickMenuItem(R.id.mm_exit);
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(netlook.getString(R.string.quit), shadowOf(quit).getMessage().toString());
		click(quit, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(netlook.isFinishing());

		netlook.onBackPressed();
		quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(netlook.getString(R.string.quit), shadowOf(quit).getMessage().toString());
		click(quit, AlertDialog.BUTTON_POSITIVE);
		assertTrue(netlook.isFinishing());
	}

	/**
	 * Checks that the latest dialog carries the privacy text, so a test fails if some other dialog
	 * was opened last.
	 */
	private static AlertDialog privacyDialog()
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy_text), shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	private static void click(AlertDialog dialog, int button)
	{
		// An AlertDialog button runs its listener and its dismiss through messages on the main
		// looper, so the looper is idled before the caller checks anything.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
