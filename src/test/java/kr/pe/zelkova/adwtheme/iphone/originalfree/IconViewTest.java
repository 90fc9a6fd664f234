/*
 * Robolectric tests for the icon tab (iconview). The grid must show every icon_pack drawable in
 * array order. An icon-pick intent must resolve to iconview and finish with the chosen icon as a
 * Bitmap result. A long press must lead through an app chooser and a rename dialog to an
 * install-shortcut broadcast. Each test starts from AppHost's launcher setup or builds iconview
 * directly with the pick intent.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class IconViewTest extends AppHost {

	@Test
	public void theIconTabShowsEveryIconOfThePack() {
		iconview tab = openTab(startWithLauncher(), "icon");

		GridView grid = tab.findViewById(R.id.icon_grid);
		String[] pack = tab.getResources().getStringArray(R.array.icon_pack);
		// Each pack entry must be laid out as its own ImageView child, so the child count equals
		// the array length.
		assertEquals(pack.length, grid.getChildCount());
		for (int i = 0; i < pack.length; i++) {
			ImageView icon = (ImageView) grid.getChildAt(i);
			assertEquals(tab.getResources().getIdentifier(pack[i], "drawable", tab.getPackageName()),
					shownResource(icon));
		}
	}

	@Test
	public void aLauncherPicksAnIconAndGetsItsBitmap() {
		// Resolution goes through the manifest's intent filters, so this also checks that iconview
		// is registered for the pick action.
		Intent pick = new Intent("org.adw.launcher.icons.ACTION_PICK_ICON");
		ComponentName picker = pick.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
		assertEquals(iconview.class.getName(), picker.getClassName());

		iconview activity = Robolectric.buildActivity(iconview.class, pick.setComponent(picker)).setup().get();
		GridView grid = activity.findViewById(R.id.icon_grid);
		// In pick mode, clicking position 1 must finish with RESULT_OK and an "icon" Bitmap extra
		// whose decoded width is 48 pixels.
		grid.performItemClick(grid.getChildAt(1), 1, 1);

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Bitmap icon = shadowOf(activity).getResultIntent().getParcelableExtra("icon");
		assertEquals(48, icon.getWidth());
	}

	@Test
	public void aLongPressMakesAShortcutForTheChosenAppWithThatIcon() {
		ComponentName notes = installApp("com.example.notes", "com.example.notes.NotesList", "Notes", 0);
		iconview tab = openTab(startWithLauncher(), "icon");
		GridView grid = tab.findViewById(R.id.icon_grid);

		grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(2), 2, 2);
		AlertDialog chooser = latestAlert();
		ListAdapter apps = chooser.getListView().getAdapter();
		// The test does not fix the chooser's order, so it scans for the installed notes app's row
		// instead of assuming an index.
		int chosen = 0;
		while (!((ResolveInfo) apps.getItem(chosen)).activityInfo.packageName
				.equals(notes.getPackageName())) {
			chosen++;
		}
		shadowOf(chooser).clickOnItem(chosen);
		press(chooser, DialogInterface.BUTTON_POSITIVE);

		AlertDialog shortcut = latestAlert();
		assertEquals("Notes", ((TextView) shortcut.findViewById(R.id.appOriginalName)).getText().toString());
		// Grid position 2 is expected to be the camera drawable, so the rename dialog previews it
		// and the broadcast names it as a ShortcutIconResource.
		assertEquals(R.drawable.com_android_camera_camera,
				shownResource((ImageView) shortcut.findViewById(R.id.appNewIcon)));
		((EditText) shortcut.findViewById(R.id.appNewName)).setText("My notes");
		press(shortcut, DialogInterface.BUTTON_POSITIVE);

		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		Intent install = sent.get(sent.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
		assertEquals("My notes", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent launch = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(notes, launch.getComponent());
		Intent.ShortcutIconResource icon = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		assertEquals(tab.getResources().getResourceName(R.drawable.com_android_camera_camera), icon.resourceName);
	}
}
