/*
 * Shows a grid of icons from IconsAdapter and runs in one of two modes, chosen from the launching
 * intent. When started with the ADW pick-icon action, tapping an icon returns it as a Bitmap extra
 * in the result and closes the activity. When the intent has no action, long-pressing an icon
 * starts a two-step dialog: pick a launcher app from the list built in onCreate, then review that
 * app's current icon and label beside the chosen icon and an editable name. Confirming broadcasts
 * a launcher install-shortcut request that opens the chosen app under the chosen icon.
 * nowSelIconId and nowAppIconId carry the choices from one dialog to the next.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class iconview extends Activity implements AdapterView.OnItemClickListener {
	private static final String ACTION_ADW_PICK_ICON = "org.adw.launcher.icons.ACTION_PICK_ICON";
	private static final int ICON_CHANGE_ALERT = 0;
	private static final int ICON_SHOTCUT_CREATE = 1;
	private boolean mPickerMode = false;
	private ArrayAdapter<ResolveInfo> allAppListAdapter;
	private int nowSelIconId, nowAppIconId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The icon size sets both column width and vertical spacing; a 48px size gives 48px
		// columns and 16px row spacing.
		int iconSize = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);

		setContentView(R.layout.iconview);

		GridView g = (GridView) findViewById(R.id.icon_grid);
		g.setNumColumns(GridView.AUTO_FIT);
		g.setColumnWidth(iconSize);
		g.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
		g.setVerticalSpacing(iconSize / 3);
		g.setOnItemClickListener(this);

		IconsAdapter adapter = new IconsAdapter(this, iconSize);
		g.setAdapter(adapter);

		// An intent with no action makes equals throw, so the catch path sets up shortcut mode;
		// any other non-null action leaves both modes off, so neither taps nor long presses do
		// anything.
		try {
			if (getIntent().getAction().equals(ACTION_ADW_PICK_ICON)) {
				mPickerMode = true;
			}
		} catch (Exception e) {
			// 액션이 없는 인텐트로 실행된 경우 바로가기 만들기를 사용한다
			mPickerMode = false;

			g.setLongClickable(true);
			g.setOnItemLongClickListener(onLongClick);

			PackageManager pm = getPackageManager();

			Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
			mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

			// Lists every activity shown in the launcher; this order fixes the indexes later
			// stored in nowAppIconId.
			List<ResolveInfo> appList = pm.queryIntentActivities(mainIntent, 0);

			allAppListAdapter = new AppAapter(this, R.layout.applist, appList);
		}

	}

	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// Outside picker mode, taps are ignored.
		if (mPickerMode) {
			Intent intent = new Intent();

			Bitmap bitmap = null;
			try {
				// A non-Bitmap item makes the cast throw, leaving bitmap null, so the result is
				// RESULT_CANCELED.
				bitmap = (Bitmap) adapter.getAdapter().getItem(position);
			} catch (Exception e) {;}

			if (bitmap != null) {
				intent.putExtra("icon", bitmap);
				setResult(RESULT_OK, intent);
			} else {
				setResult(RESULT_CANCELED, intent);
			}

			finish();
		}
	}

	AdapterView.OnItemLongClickListener onLongClick = new AdapterView.OnItemLongClickListener() {
		@Override
		public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long id) {

			// Relies on the grid position matching the index in R.array.icon_pack; the resolved
			// drawable also becomes the first dialog's icon.
			nowSelIconId = getResId(position);
			shwoMyDialog(ICON_CHANGE_ALERT, nowSelIconId);

			return false;
		}
	};

	/**
	 * Resolves the drawable named at index id of R.array.icon_pack; getIdentifier yields 0 when no
	 * such drawable exists, and an id outside the array throws.
	 */
	private int getResId(int id){
		Resources resources = getResources();
		final String packageName = getPackageName();

		int res = 0;
		String extra = resources.getStringArray(R.array.icon_pack)[id];
		res = resources.getIdentifier(extra, "drawable", packageName);

		return res;
	}

    DialogInterface.OnClickListener	onAppClick = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            // which is the tapped row of the app list; if OK is pressed without a tap, the value
            // stays at its last setting (0 before any tap).
            nowAppIconId = which;

        }
    };

    DialogInterface.OnClickListener	onIconChangeClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Opens the second dialog before this one is dismissed, and gives it the system alert
            // icon rather than the chosen icon.
            shwoMyDialog(ICON_SHOTCUT_CREATE, android.R.drawable.ic_dialog_alert);
            dialog.dismiss();
        }
    };

	private void shwoMyDialog(int id, int iconId) {
		AlertDialog alert;
		// Both dialogs are built on getParent(), the activity that contains this one.
		AlertDialog.Builder alt = new AlertDialog.Builder(getParent());

		switch (id) {
		case ICON_CHANGE_ALERT:
            alt.setTitle(R.string.dialog_icon_change_title);

			// Row 0 starts checked, but nowAppIconId changes only when a row is tapped.
			alt.setSingleChoiceItems(allAppListAdapter, 0, onAppClick);

			alt.setPositiveButton(R.string.dialog_ok, onIconChangeClick);

			break;

		case ICON_SHOTCUT_CREATE:

            alt.setTitle(R.string.dialog_icon_change_title);

			LinearLayout linear = (LinearLayout)View.inflate(this, R.layout.appiconshortcut, null);

			final ImageView	oldIconImg = (ImageView)linear.findViewById(R.id.appOriginalIcon);
			final TextView	oldIconName = (TextView)linear.findViewById(R.id.appOriginalName);
			final ImageView	newIconImg = (ImageView)linear.findViewById(R.id.appNewIcon);
			final EditText newIconName = (EditText)linear.findViewById(R.id.appNewName);

            // Fetches the app picked in the first dialog by its list index.
            final ResolveInfo temp = allAppListAdapter.getItem(nowAppIconId);

            oldIconImg.setImageDrawable(temp.loadIcon(getPackageManager()));
            oldIconName.setText(temp.loadLabel(getPackageManager()));

            // Previews the drawable picked by the long press.
            newIconImg.setImageResource(nowSelIconId);
            newIconName.setText(temp.loadLabel(getPackageManager()));

			alt.setView(linear);

			alt.setPositiveButton(R.string.dialog_make_shortcut, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					Log.e("Icon Name", newIconName.getText().toString());
					Log.e("Icon resource", Integer.toHexString(nowSelIconId));
					Log.e("PackgeName", temp.activityInfo.packageName);
					Log.e("MainActivity", temp.activityInfo.name);
					// The name is read when the button is pressed, so edits made in the field are
					// used.
					makeShortCut(temp.activityInfo.packageName, temp.activityInfo.name,
							newIconName.getText().toString(), nowSelIconId);

					dialog.dismiss();
				}
			});

			break;
		}

		// Both kinds of dialog share a cancel button that only closes the dialog.
		alt.setNegativeButton(R.string.dialog_cancel, null);

		// Alert를 생성한다
		alert = alt.create();

		// 아이콘 설정
		alert.setIcon(iconId);

		// Alert를 보여준다
		alert.show();

	}

	/**
	 * Builds an explicit launch intent for packName/mainAct and wraps it, together with the label
	 * and an icon resource reference, in an INSTALL_SHORTCUT broadcast for the home launcher.
	 */
	private void makeShortCut(String packName, String mainAct,
                              String appName, int iconRsId) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setClassName(packName, mainAct);
		// NEW_TASK lets the shortcut start the app from outside an existing activity task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		Intent sortcutIntent = new Intent();
		sortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

		sortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName);

		// fromContext records this app's package along with the resource id, so the launcher loads
		// the icon from this app.
		Parcelable iconResource = Intent.ShortcutIconResource.fromContext(
				this.getApplicationContext(), iconRsId);
		sortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);

		sortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");

		this.getApplicationContext().sendBroadcast(sortcutIntent);
	}

}
