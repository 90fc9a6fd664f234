/*
 * Tests the wallpaper tab opened from the launcher: its gallery of thumbnails, the large preview
 * of the selected item, and setting the device wallpaper through a confirm dialog. A
 * WallpaperManager shadow stores the resource passed to setResource in a static field, or throws
 * when its fails flag is set. A @Before method resets both before each test. Tests pick the second
 * gallery item and call idle() before checking the preview or pressing set.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Config(shadows = WallpaperChooserTest.DeviceWallpaper.class)
public class WallpaperChooserTest extends AppHost {

	/**
	 * The device's wallpaper service: Robolectric 4.18.1's own WallpaperManager shadow names an
	 * SDK 36 class and cannot load on SDK 35.
	 */
	@Implements(WallpaperManager.class)
	public static class DeviceWallpaper {
		/**
		 * Holds the last resource id set; 0 means none has been set since the reset before each
		 * test.
		 */
		static int wallpaper;
		static boolean fails;

		@Implementation
		protected int setResource(int resid, int which) throws IOException {
			// Lets a test simulate a refused wallpaper service, which reaches the tab as an
			// IOException.
			if (fails) {
				throw new IOException("wallpaper service refused");
			}
			wallpaper = resid;
			return 1;
		}
	}

	@Before
	public void defaultWallpaper() {
		// Both fields are static and outlive each test, so without this reset one test's wallpaper
		// or failure mode would leak into the next.
		DeviceWallpaper.wallpaper = 0;
		DeviceWallpaper.fails = false;
	}

	private static WallpaperChooser openOnSecondWallpaper() {
		WallpaperChooser tab = openTab(startWithLauncher(), "wallpaper");
		((Gallery) tab.findViewById(R.id.gallery)).setSelection(1);
		idle();
		return tab;
	}

	@Test
	public void theGalleryShowsBothThumbnailsAndTheSelectedWallpaper() {
		WallpaperChooser tab = openTab(startWithLauncher(), "wallpaper");
		Gallery gallery = tab.findViewById(R.id.gallery);
		ImageView wallpaper = tab.findViewById(R.id.wallpaper);

		assertEquals(2, gallery.getChildCount());
		assertEquals(R.drawable.wall_1_thumb, shownResource((ImageView) gallery.getChildAt(0)));
		assertEquals(R.drawable.wall_2_thumb, shownResource((ImageView) gallery.getChildAt(1)));
		assertEquals(R.drawable.wall_1, shownResource(wallpaper));

		gallery.setSelection(1);
		idle();
		assertEquals(R.drawable.wall_2, shownResource(wallpaper));
		assertEquals(64, wallpaper.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void setAsksAndOnlyYesChangesTheWallpaper() {
		WallpaperChooser tab = openOnSecondWallpaper();

		tab.findViewById(R.id.set).performClick();
		AlertDialog ask = latestAlert();
		assertEquals(tab.getString(R.string.set_wallpaper_title), shadowOf(ask).getTitle().toString());
		press(ask, DialogInterface.BUTTON_NEGATIVE);
		// Pressing No must leave the wallpaper at its reset value of 0.
		assertEquals(0, DeviceWallpaper.wallpaper);

		tab.findViewById(R.id.set).performClick();
		press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(R.drawable.wall_2, DeviceWallpaper.wallpaper);
	}

	@Test
	public void aWallpaperThatCannotBeSetIsReported() {
		WallpaperChooser tab = openOnSecondWallpaper();
		// Set after the tab is open, so only the later setResource call fails.
		DeviceWallpaper.fails = true;

		tab.findViewById(R.id.set).performClick();
		press(latestAlert(), DialogInterface.BUTTON_POSITIVE);

		// The newest alert is now the error dialog, not the confirm dialog just answered.
		AlertDialog error = latestAlert();
		assertEquals(tab.getString(R.string.error_dialog_title), shadowOf(error).getTitle().toString());
		assertEquals(tab.getString(R.string.error_msg_no_wallpaper), shadowOf(error).getMessage().toString());
	}
}
