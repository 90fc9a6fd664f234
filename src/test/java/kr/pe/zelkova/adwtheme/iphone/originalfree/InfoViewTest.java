/*
 * Robolectric tests for the info tab. Its list shows two other apps, with names, descriptions and
 * icons taken from resources, and a tap opens each app's store page through ACTION_VIEW. Its
 * WebView loads a bundled HTML page chosen by the device language.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InfoViewTest extends AppHost {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void theListShowsTheOtherAppsAndATapOpensTheirPage() {
		InfoView tab = openTab(startWithLauncher(), "info");
		ListView list = tab.findViewById(R.id.subapp_list);
		String[] names = tab.getResources().getStringArray(R.array.sub_app_list);
		String[] infos = tab.getResources().getStringArray(R.array.sub_app_info);
		int[] icons = { R.drawable.sub_app_1, R.drawable.sub_app_2 };
		String[] pages = { "market://details?id=kr.pe.zelkova.iCalendar", "market://details?id=kr.pe.zelkova.iFolder" };

		// There must be exactly two rows; the arrays and the two icon ids are indexed together, so
		// row i is checked against entry i.
		assertEquals(2, list.getChildCount());
		for (int i = 0; i < 2; i++) {
			View row = list.getChildAt(i);
			assertEquals(names[i], text(row, R.id.sub_app_name));
			assertEquals(infos[i], text(row, R.id.sub_app_info));
			assertEquals(icons[i], shownResource((ImageView) row.findViewById(R.id.sub_app_icon)));

			list.performItemClick(row, i, i);
			Intent started = shadowOf(tab).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(pages[i], started.getDataString());
		}
	}

	@Test
	public void theInfoPageIsInTheDevicesLanguage() throws Exception {
		// Japanese and Korean each have their own page, while French has none and falls back to
		// the English page.
		String[][] pages = { { "ja", "info_ja.html" }, { "ko", "info_ko.html" }, { "fr", "info_en.html" } };

		for (String[] page : pages) {
			RuntimeEnvironment.setQualifiers(page[0]);
			InfoView tab = openTab(startWithLauncher(), "info");

			WebView info = tab.findViewById(R.id.info_view_html);
			assertEquals("file:///android_asset/" + page[1], shadowOf(info).getLastLoadedUrl());
			try (InputStream html = tab.getAssets().open(page[1])) {
				// Reading the first byte shows that the chosen asset exists and starts as markup.
				assertEquals('<', html.read());
			}
		}
	}
}
