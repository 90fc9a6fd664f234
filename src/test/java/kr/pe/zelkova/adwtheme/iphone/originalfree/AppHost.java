package kr.pe.zelkova.adwtheme.iphone.originalfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TabHost;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's part in the tests: the app started from LiteVersionMain as the launcher starts it,
 * with the framework's own TabHost and LocalActivityManager (../shared/NOTES.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { AppHost.ParentShadow.class, AppHost.TabActivityShadow.class,
		AppHost.TabHostShadow.class, AppHost.TabSpecShadow.class })
public abstract class AppHost {

	// Reads the framework's own mParent, which LocalActivityManager sets for an activity in a tab,
	// so getParent returns the host activity.
	@Implements(Activity.class)
	public static class ParentShadow extends ShadowActivity {
		@Implementation
		protected Activity getParent() {
			return ReflectionHelpers.getField(realActivity, "mParent");
		}
	}

	// TabActivity gets the same shadow, so its getParent also reads mParent.
	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ParentShadow {
	}

	// These shadows add nothing; they stand in place of Robolectric's usual ones so the
	// framework's own TabHost and TabSpec code runs.
	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	// Before every test the static FEATURE_FLAGS field is swapped for a fake over the default
	// implementation, with the SDK-sandbox activity context flag off.
	@Before
	public void hostFlags() {
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
	}

	// A bare package with no activities; enough for a lookup by package name.
	static PackageInfo installPackage(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		return info;
	}

	/** An app that the home screen lists (MAIN/LAUNCHER), a system app where flags say so. */
	static ComponentName installApp(String packageName, String activity, String label, int flags) {
		PackageInfo info = installPackage(packageName);
		// Flags are OR'd in, so FLAG_SYSTEM marks the app as a system app and 0 leaves it a user
		// app.
		info.applicationInfo.flags |= flags;
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName component = new ComponentName(packageName, activity);
		pm.addActivityIfNotPresent(component).nonLocalizedLabel = label;
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(component, filter);
		return component;
	}

	/** LiteVersionMain started as the launcher starts it, with ADW.Launcher on the device. */
	static LiteVersionMain startWithLauncher() {
		// Only the org.adw.launcher package is installed; without it the app opens its download
		// dialog instead of the tabs.
		installPackage("org.adw.launcher");
		return Robolectric.buildActivity(LiteVersionMain.class).setup().get();
	}

	static LauncherMain launcherMain(LiteVersionMain lite) {
		return (LauncherMain) lite.getLocalActivityManager().getActivity("LauncherMain");
	}

	/** Selects the tab as a tap on it does and returns its activity. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T openTab(LiteVersionMain lite, String tag) {
		LauncherMain main = launcherMain(lite);
		main.getTabHost().setCurrentTabByTag(tag);
		// A tab switch posts work to the main looper, so it is run before the tab's activity is
		// read.
		idle();
		return (T) main.getLocalActivityManager().getActivity(tag);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper while background threads post to it, until done (at most 20 s). */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// 20000 ms is 20 s; on timeout it returns without failing and the caller's assertions
		// decide.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			idle();
			// The 1 ms sleep gives the background threads time to run between idles.
			Thread.sleep(1);
		}
		// One last idle runs whatever the final background step posted.
		idle();
	}

	/** The drawable resource that an ImageView shows. */
	static int shownResource(ImageView image) {
		// Works only for drawables created from a resource id, which the shadow records.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/** The colour at the middle of what an ImageView shows (drawn for real under GraphicsMode NATIVE). */
	static int shownColour(ImageView image) {
		Drawable shown = image.getDrawable();
		// Needs a positive intrinsic size; createBitmap throws for 0 or -1, as a drawable without
		// its own size reports.
		Bitmap bitmap = Bitmap.createBitmap(shown.getIntrinsicWidth(), shown.getIntrinsicHeight(),
				Bitmap.Config.ARGB_8888);
		shown.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		shown.draw(new Canvas(bitmap));
		// A 48 x 48 drawing gives the pixel at (24, 24).
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	static AlertDialog latestAlert() {
		// Null when no dialog has been shown in this test.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}
}
