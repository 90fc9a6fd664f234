/*
 * Shows an information screen with a list of related apps, built from two string arrays and
 * numbered drawables, where tapping a row opens that app's market page. Below the list, a web view
 * loads a bundled HTML page chosen by the device language.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class InfoView extends Activity {

	/**
	 * Indexed by the position of the tapped row, so its order must match the sub_app_list array.
	 */
	private final String[] SUB_APP_URI = {
			"market://details?id=kr.pe.zelkova.iCalendar",
			"market://details?id=kr.pe.zelkova.iFolder" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.infoview);

		String[] subAppName = getResources()
				.getStringArray(R.array.sub_app_list);
		String[] subAppInfo = getResources()
				.getStringArray(R.array.sub_app_info);
		ArrayList<SubAppItem> subAppList = new ArrayList<SubAppItem>();
		for (int i = 0; i < subAppName.length; i++) {
			// Icons are found by name: sub_app_1 for the first entry, sub_app_2 for the second,
			// and so on, and getIdentifier gives 0 when no such drawable exists. sub_app_info
			// needs at least as many entries as sub_app_list.
			int iconId = getResources().getIdentifier("sub_app_" + (i + 1),
					"drawable", getPackageName());
			SubAppItem sappi = new SubAppItem(subAppName[i], iconId,
					subAppInfo[i]);
			subAppList.add(sappi);
		}
		SubAppAdapter subAppAdapter = new SubAppAdapter(this, subAppList);
		ListView subAppListView = (ListView) findViewById(R.id.subapp_list);
		subAppListView.setAdapter(subAppAdapter);
		subAppListView.setOnItemClickListener(subAppDownLoad);

		WebView info = (WebView) findViewById(R.id.info_view_html);

		// A language code such as "ja" or "ko"; any other language gets the English page.
		String charSet = getResources().getConfiguration().locale
				.getLanguage();
		if (charSet.equals("ja")) {
			info.loadUrl("file:///android_asset/info_ja.html");
		} else if (charSet.equals("ko")) {
			info.loadUrl("file:///android_asset/info_ko.html");
		} else {
			info.loadUrl("file:///android_asset/info_en.html");
		}
	}

	AdapterView.OnItemClickListener subAppDownLoad = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long arg3) {
			Intent marketLaunch = new Intent();
			marketLaunch.setAction(Intent.ACTION_VIEW);
			marketLaunch.setData(Uri.parse(SUB_APP_URI[position]));
			startActivity(marketLaunch);
		}
	};
}
