/*
 * Robolectric tests for the dock tab (SendIconInfo), whose one button first checks installed
 * system apps for icons missing from the theme and later mails the checked ones. The check runs
 * off the main thread behind a progress dialog. It saves each missing icon as mi_N.png under
 * external storage and fills a list with every entry checked. The send step puts each checked app
 * into the mail body and attaches its saved icon. Further tests cover an empty result, nothing
 * checked, a slow main thread and cancelling mid-check.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SendIconInfoTest extends AppHost {

	private static File missingIcon(String name) {
		// Saved icons are numbered from 1 in list order, so with Maps and Notes listed they are
		// mi_1.png and mi_2.png.
		return new File(Environment.getExternalStorageDirectory(), "VO_MISSING_ICON_LITE/" + name);
	}

	private SendIconInfo openWithApps() {
		// Browser is expected to be covered already and Game lacks FLAG_SYSTEM, so only Maps and
		// Notes should be listed.
		installApp("com.android.browser", "com.android.browser.BrowserActivity", "Browser", ApplicationInfo.FLAG_SYSTEM);
		installApp("com.example.maps", "com.example.maps.Maps", "Maps", ApplicationInfo.FLAG_SYSTEM);
		installApp("com.example.notes", "com.example.notes.NotesList", "Notes", ApplicationInfo.FLAG_SYSTEM);
		installApp("com.example.game", "com.example.game.Play", "Game", 0);
		return openTab(startWithLauncher(), "dock");
	}

	private static ListView check(SendIconInfo tab) throws InterruptedException {
		tab.findViewById(R.id.button_send).performClick();
		ListView list = tab.findViewById(R.id.listView_missing_icon);
		// The adapter is set only when the background check posts its result, so the looper is
		// idled until then.
		idleUntil(() -> list.getAdapter() != null);
		return list;
	}

	private static String text(SendIconInfo tab, int id) {
		return ((TextView) tab.findViewById(id)).getText().toString();
	}

	@Test
	public void checkListsTheSystemAppsThatAppfilterLacksAndSavesTheirIcons() throws Exception {
		SendIconInfo tab = openWithApps();

		ListView list = check(tab);

		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Maps", ((ResolveInfo) list.getAdapter().getItem(0)).loadLabel(tab.getPackageManager()));
		assertEquals("Notes", ((ResolveInfo) list.getAdapter().getItem(1)).loadLabel(tab.getPackageManager()));
		// A finished check leaves every listed app checked, and only two icons are written, so no
		// mi_3.png exists.
		assertTrue(list.isItemChecked(0) && list.isItemChecked(1));
		assertTrue(missingIcon("mi_1.png").isFile() && missingIcon("mi_2.png").isFile());
		assertFalse(missingIcon("mi_3.png").exists());
		assertEquals(tab.getString(R.string.title_send_icon), text(tab, R.id.textview_title_miss_icon));
		assertEquals(tab.getString(R.string.btn_send), text(tab, R.id.button_send));
	}

	@Test
	public void checkSaysSoWhenNoIconIsMissing() throws Exception {
		installApp("com.android.browser", "com.android.browser.BrowserActivity", "Browser", ApplicationInfo.FLAG_SYSTEM);
		SendIconInfo tab = openTab(startWithLauncher(), "dock");

		ListView list = check(tab);

		assertEquals(0, list.getAdapter().getCount());
		assertEquals(tab.getString(R.string.no_missing_icon), text(tab, R.id.textview_title_miss_icon));
		assertEquals(tab.getString(R.string.no_missing_icon), text(tab, R.id.textview_msg_miss_icon));
	}

	@Test
	public void sendMailsTheCheckedAppsOnly() throws Exception {
		SendIconInfo tab = openWithApps();
		ListView list = check(tab);
		// Unchecking row 0 (Maps) leaves only Notes, which keeps number 2 in the body and in the
		// attachment name.
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertFalse(list.isItemChecked(0));

		tab.findViewById(R.id.button_send).performClick();
		idleUntil(() -> shadowOf(tab).peekNextStartedActivity() != null);

		Intent chooser = shadowOf(tab).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
		String body = mail.getStringExtra(Intent.EXTRA_TEXT);
		// Each app in the body appears as its number and label, then its component, then a
		// drawable name built by lowercasing the activity class and turning dots into underscores:
		// com.example.notes.NotesList becomes com_example_notes_noteslist.
		assertTrue(body, body.contains("2:Notes\nComponentInfo{com.example.notes/com.example.notes.NotesList}\n"
				+ "DrawableName : com_example_notes_noteslist\n"));
		assertFalse(body, body.contains("Maps"));
		List<Uri> icons = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		assertEquals(List.of(Uri.fromFile(missingIcon("mi_2.png"))), icons);
	}

	@Test
	public void sendWithNothingCheckedOnlySaysSo() throws Exception {
		SendIconInfo tab = openWithApps();
		ListView list = check(tab);
		list.performItemClick(list.getChildAt(0), 0, 0);
		list.performItemClick(list.getChildAt(1), 1, 1);

		tab.findViewById(R.id.button_send).performClick();
		// With nothing checked, no mail is started and a toast says so instead.
		idleUntil(() -> ShadowToast.getLatestToast() != null);

		assertEquals(tab.getString(R.string.msg_no_send_item), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(tab).getNextStartedActivity());
	}

	@Test
	public void aMainThreadSlowerThanTheWorkersStillChecksOnceAndMailsOnce() throws Exception {
		List<Throwable> crashes = new ArrayList<Throwable>();
		Thread.UncaughtExceptionHandler device = Thread.getDefaultUncaughtExceptionHandler();
		// Uncaught exceptions from worker threads are collected instead of ending the run, and the
		// list must still be empty at the end.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
		try {
			SendIconInfo tab = openWithApps();
			ListView list = tab.findViewById(R.id.listView_missing_icon);
			tab.findViewById(R.id.button_send).performClick();
			// not idleUntil: the main thread runs only every 300 ms, far behind the workers' 25 ms steps
			for (int i = 0; i < 20 && list.getAdapter() == null; i++) {
				Thread.sleep(300);
				idle();
			}
			assertEquals(2, list.getAdapter().getCount());

			tab.findViewById(R.id.button_send).performClick();
			Thread.sleep(300);
			idle();
			assertEquals(Intent.ACTION_CHOOSER, shadowOf(tab).getNextStartedActivity().getAction());
			// A second started activity would mean the result was mailed twice.
			assertNull(shadowOf(tab).getNextStartedActivity());
			assertEquals(List.of(), crashes);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(device);
		}
	}

	@Test
	public void cancelStopsTheCheckAndTheButtonGoesOnFromThatStep() throws Exception {
		// Ten missing apps keep the check running long enough to cancel it while icons are still
		// being copied.
		for (int i = 0; i < 10; i++) {
			installApp("com.example.app" + i, "com.example.app" + i + ".Main", "App " + i, ApplicationInfo.FLAG_SYSTEM);
		}
		SendIconInfo tab = openTab(startWithLauncher(), "dock");
		String copying = tab.getString(R.string.title_add_icon);

		tab.findViewById(R.id.button_send).performClick();
		idleUntil(() -> copying.equals(shadowOf(latestAlert()).getTitle().toString()));
		AlertDialog progress = latestAlert();
		// The progress dialog's positive button cancels the check, and the list is left without an
		// adapter.
		press(progress, DialogInterface.BUTTON_POSITIVE);
		Thread.sleep(300);
		idle();
		assertFalse(progress.isShowing());
		ListView list = tab.findViewById(R.id.listView_missing_icon);
		assertNull(list.getAdapter());

		tab.findViewById(R.id.button_send).performClick();
		// Pressing the button again resumes at the copy step rather than starting over, and it
		// still ends with all ten apps listed.
		assertEquals(copying, shadowOf(latestAlert()).getTitle().toString());
		idleUntil(() -> list.getAdapter() != null);
		assertEquals(10, list.getAdapter().getCount());
	}
}
