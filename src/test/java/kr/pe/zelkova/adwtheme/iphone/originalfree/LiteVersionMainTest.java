/*
 * Robolectric tests for the entry activity, LiteVersionMain. It embeds LauncherMain's window in
 * its layout along with a buy button and an ad banner. When no supported launcher is installed it
 * opens a download dialog. It builds six tabs either at once or after that dialog closes, and it
 * asks before exiting on Back. A graphics test draws every tab icon and pack icon to check that
 * each shows a distinct opaque colour.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

public class LiteVersionMainTest extends AppHost {

	@Test
	public void startEmbedsLauncherMainWithBuyButtonAndBanner() {
		LiteVersionMain lite = startWithLauncher();
		// The package's launch intent must point at LiteVersionMain, so the launcher starts here
		// and not at LauncherMain.
		Intent launch = lite.getPackageManager().getLaunchIntentForPackage(lite.getPackageName());
		assertEquals(LiteVersionMain.class.getName(), launch.getComponent().getClassName());

		LauncherMain main = launcherMain(lite);
		LinearLayout mainLayout = lite.findViewById(R.id.liteMainLayout);
		// LauncherMain runs under the host's LocalActivityManager: its decor view is the first
		// child of the lite layout, and the lite activity is its parent.
		assertSame(main.getWindow().getDecorView(), mainLayout.getChildAt(0));
		assertSame(lite, main.getParent());
		assertEquals(lite.getString(R.string.btn_buy),
				((TextView) lite.findViewById(R.id.buyBtn)).getText().toString());
		assertTrue(((LinearLayout) lite.findViewById(R.id.admobLayout)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void buyOpensTheFullVersionInTheMarket() {
		LiteVersionMain lite = startWithLauncher();

		lite.findViewById(R.id.buyBtn).performClick();

		Intent started = shadowOf(lite).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(LiteVersionMain.FULL_VESION_URL, started.getDataString());
	}

	@Test
	public void withoutALauncherTheDownloadDialogOpensTheChosenOnesPage() {
		// Built without startWithLauncher, so no launcher package is installed and the download
		// dialog appears during setup.
		LiteVersionMain lite = Robolectric.buildActivity(LiteVersionMain.class).setup().get();

		AlertDialog dialog = latestAlert();
		ListAdapter items = dialog.getListView().getAdapter();
		String[] homes = lite.getResources().getStringArray(R.array.home_list);
		// The dialog has five items, and the loop then checks each home_list entry against the
		// item at the same index.
		assertEquals(5, items.getCount());
		for (int i = 0; i < homes.length; i++) {
			assertEquals(homes[i], items.getItem(i).toString());
		}
		// No tabs exist while the dialog is open; they are built only once it is answered.
		assertEquals(0, launcherMain(lite).getTabHost().getTabWidget().getTabCount());

		// Item 3 is picked and then confirmed; the started intent must open that launcher's store
		// page, and the six tabs appear afterwards.
		shadowOf(dialog).clickOnItem(3);
		press(dialog, DialogInterface.BUTTON_POSITIVE);

		Intent started = shadowOf(lite).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.fede.launcher", started.getDataString());
		assertEquals(6, launcherMain(lite).getTabHost().getTabWidget().getTabCount());
	}

	@Test
	public void cancellingTheDownloadDialogBuildsTheTabs() {
		LiteVersionMain lite = Robolectric.buildActivity(LiteVersionMain.class).setup().get();

		press(latestAlert(), DialogInterface.BUTTON_NEGATIVE);

		assertEquals(6, launcherMain(lite).getTabHost().getTabWidget().getTabCount());
		// Cancelling still builds the tabs but starts no activity.
		assertNull(shadowOf(lite).getNextStartedActivity());
	}

	@Test
	public void withALauncherTheSixTabsComeAtOnceAndStartTheirActivities() {
		LiteVersionMain lite = startWithLauncher();
		// With a launcher present, no dialog is shown at all.
		assertNull(latestAlert());

		LauncherMain main = launcherMain(lite);
		TabWidget tabs = main.getTabHost().getTabWidget();
		int[] titles = { R.string.icon_view_title, R.string.dock_view_title, R.string.wall_view_title,
				R.string.notifications_view_title, R.string.ringtones_view_title, R.string.info_view_title };
		assertEquals(titles.length, tabs.getTabCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(main.getString(titles[i]),
					((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText().toString());
			assertNotNull(((ImageView) tabs.getChildTabViewAt(i).findViewById(android.R.id.icon)).getDrawable());
		}

		String[] tags = { "icon", "dock", "wallpaper", "notification", "ringtone", "info" };
		Class<?>[] classes = { iconview.class, SendIconInfo.class, WallpaperChooser.class,
				NotificationSet.class, RingtoneSet.class, InfoView.class };
		for (int i = 0; i < tags.length; i++) {
			// Each tag must create its own activity class, held by LauncherMain's
			// LocalActivityManager with LauncherMain as its parent.
			Activity tab = openTab(lite, tags[i]);
			assertSame(classes[i], tab.getClass());
			assertSame(main, tab.getParent());
		}
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void eachTabIconAndEachIconOfThePackShowsItsOwnColour() {
		LiteVersionMain lite = startWithLauncher();
		TabWidget tabs = launcherMain(lite).getTabHost().getTabWidget();
		GridView pack = openTab(lite, "icon").findViewById(R.id.icon_grid);
		List<ImageView> icons = new ArrayList<ImageView>();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			icons.add((ImageView) tabs.getChildTabViewAt(i).findViewById(android.R.id.icon));
		}
		for (int i = 0; i < pack.getChildCount(); i++) {
			icons.add((ImageView) pack.getChildAt(i));
		}

		Set<Integer> colours = new HashSet<Integer>();
		// Each icon is drawn for real and sampled at its middle pixel. That pixel must be fully
		// opaque and differ from every colour seen before, so no two tab or pack icons share a
		// centre colour.
		for (ImageView icon : icons) {
			int colour = shownColour(icon);
			assertEquals(255, Color.alpha(colour));
			assertTrue(colours.add(colour));
		}
	}

	@Test
	public void backAsksBeforeExitingAndYesKillsTheProcess() {
		LiteVersionMain lite = startWithLauncher();

		lite.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = latestAlert();
		assertEquals(lite.getString(R.string.dialog_exit_title), shadowOf(dialog).getTitle().toString());

		// No closes the dialog without killing the process or finishing the activity; a second
		// Back followed by Yes must kill the process.
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(lite.isFinishing());

		lite.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
