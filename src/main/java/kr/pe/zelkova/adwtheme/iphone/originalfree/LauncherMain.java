/*
 * Checks whether any of five home-screen apps is installed. If none is, it first shows a
 * single-choice dialog that can open one of them in the market. Either way it ends by building six
 * tabs, each hosting its own activity. Back and Home key events are taken over to ask before the
 * process is killed.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TabHost;

public class LauncherMain extends TabActivity {

	// 다이얼로그 구분용 변수!!

	/*
	 * final값들
	 */

	static final int EXIT_ALERT = 1;

	TabHost mTab;

	/**
	 * Entry order must match the items of R.array.home_list, since the index chosen in the dialog
	 * picks an entry here.
	 */
	private static final String[] HOME_URI = {
			"market://details?id=com.gau.go.launcherex",
			"market://details?id=org.adwfreak.launcher",
			"market://details?id=org.adw.launcher",
			"market://details?id=com.fede.launcher",
			"market://details?id=com.betterandroid.openhome6" };

	/**
	 * Index of the selected dialog item. It starts at 0, so the first item is preselected, and the
	 * single-choice listener updates it on every tap. Example: tapping the third item sets it to
	 * 2, and the download button then opens HOME_URI[2].
	 */
	private int homeDownType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The five checks are independent, so every installed match is logged, and any single
		// match is enough to skip the dialog.
		boolean isOtherHome = false;

		if (isExistSkin("com.gau.go.launcherex")) {
			isOtherHome = true;
			Log.e("home", "고런처 있음");
		}
		if (isExistSkin("org.adwfreak.launcher")) {
			isOtherHome = true;
			Log.e("home", "adw 유료있음");
		}
		if (isExistSkin("org.adw.launcher")) {
			isOtherHome = true;
			Log.e("home", "adw 무료있음");
		}
		if (isExistSkin("com.fede.launcher")) {
			isOtherHome = true;
			Log.e("home", "런쳐프로 있음");
		}
		if (isExistSkin("com.betterandroid.openhome6")) {
			isOtherHome = true;
			Log.e("home", "오픈홈있음");
		}

		// Both buttons of the download dialog call mainAct, so on this path the tabs appear only
		// after the user answers.
		if (!isOtherHome) {
			homeDownList();
		} else {
			mainAct();
		}

	}

	private void homeDownList() {
		// Built on the hosting parent activity rather than on this embedded one; when no parent
		// hosts this activity, getParent() returns null.
		new AlertDialog.Builder(getParent())
				.setTitle(R.string.dialog_download_title)
				.setSingleChoiceItems(R.array.home_list, homeDownType,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								homeDownType = which;
							}
						})
				.setPositiveButton(R.string.btn_download, onHomeDownload)
				.setNegativeButton(R.string.dialog_cancel,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								mainAct();
							}
						}).show();
	}

	/**
	 * 다운로드 리스너!!
	 */
	DialogInterface.OnClickListener onHomeDownload = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			Log.e("homeDownType", HOME_URI[homeDownType]);
			// Opens the chosen launcher's market page and then builds the tabs, so they are ready
			// when the user returns.
			Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
			marketLaunch.setData(Uri.parse(HOME_URI[homeDownType]));
			startActivity(marketLaunch);
			mainAct();
		}
	};

	// 스킨이 설치됬는지 확인!!
	private boolean isExistSkin(String packageName) {
		boolean installed = false;
		try {
			// Throws NameNotFoundException when no package of that name is installed, which is how
			// absence is detected; the returned context itself is not used.
			createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
			// OK Skin is installed
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			// Skin not installed
		}
		return installed;
	}

	private void mainAct() {
		// Reached from onCreate directly, or later from one of the download dialog's buttons.
		mTab = getTabHost();

		String iconTitle = getResources().getString(R.string.icon_view_title);
		String dockTitle = getResources().getString(R.string.dock_view_title);
		String wallTitle = getResources().getString(R.string.wall_view_title);
		String notificationTitle = getResources().getString(
				R.string.notifications_view_title);
		String ringtoneTitle = getResources().getString(
				R.string.ringtones_view_title);
		String infoTitle = getResources().getString(R.string.info_view_title);

		Intent iconViewMain = new Intent(this, iconview.class);
		Intent dockViewMain = new Intent(this, SendIconInfo.class);
		Intent wallViewMain = new Intent(this, WallpaperChooser.class);
		Intent notificatonViewMain = new Intent(this, NotificationSet.class);
		Intent ringtoneViewMain = new Intent(this, RingtoneSet.class);
		Intent infoViewMain = new Intent(this, InfoView.class);

		Drawable icon_1 = getResources().getDrawable(R.drawable.tabicon_1);
		Drawable icon_2 = getResources().getDrawable(R.drawable.tabicon_2);
		Drawable icon_3 = getResources().getDrawable(R.drawable.tabicon_3);
		Drawable icon_4 = getResources().getDrawable(R.drawable.tabicon_4);
		Drawable icon_5 = getResources().getDrawable(R.drawable.tabicon_5);
		Drawable icon_6 = getResources().getDrawable(R.drawable.tabicon_6);

		mTab.addTab(mTab.newTabSpec("icon").setIndicator(iconTitle, icon_1)
				.setContent(iconViewMain));
		mTab.addTab(mTab.newTabSpec("dock").setIndicator(dockTitle, icon_2)
				.setContent(dockViewMain));
		mTab.addTab(mTab.newTabSpec("wallpaper").setIndicator(wallTitle, icon_3)
				.setContent(wallViewMain));
		mTab.addTab(mTab.newTabSpec("notification")
				.setIndicator(notificationTitle, icon_4)
				.setContent(notificatonViewMain));
		mTab.addTab(mTab.newTabSpec("ringtone")
				.setIndicator(ringtoneTitle, icon_5)
				.setContent(ringtoneViewMain));
		mTab.addTab(mTab.newTabSpec("info").setIndicator(infoTitle, icon_6)
				.setContent(infoViewMain));
	}

	/*
	 * 핸들러!!
	 */

	/**
	 * 종료~~!!
	 */

	DialogInterface.OnClickListener onExitClick = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {

			// Only the Yes button ends the app, by killing this process; the No button has no
			// listener and just closes the dialog.
			switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				android.os.Process.killProcess(android.os.Process.myPid());
				break;

			default:
				break;
			}
		}
	};

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Both the down and the up events of Back and Home are consumed, and each one requests the
		// exit dialog. showDialog reuses the one EXIT_ALERT dialog instance each time.
		boolean handled = true;
		if (e.getKeyCode() == KeyEvent.KEYCODE_BACK
				|| e.getKeyCode() == KeyEvent.KEYCODE_HOME) {

			showDialog(EXIT_ALERT);

		} else {
			handled = super.dispatchKeyEvent(e);
		}
		return handled;
	}

	/*
	 * 다이얼로그!!!
	 */

	@Override
	protected Dialog onCreateDialog(final int id) {
		// Any id other than EXIT_ALERT yields null.
		AlertDialog dialog = null;
		switch (id) {
		case EXIT_ALERT:
			dialog = new AlertDialog.Builder(this)
					.setTitle(R.string.dialog_exit_title)
					.setMessage(R.string.dialog_exit_msg)
					.setPositiveButton(R.string.dialog_yes, onExitClick)
					.setNegativeButton(R.string.dialog_no, null).create();
			break;

		default:
			break;
		}
		return dialog;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
