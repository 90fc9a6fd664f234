/*
 * Hosts the launcher tab screen as an embedded child activity inside its own layout. It adds a
 * button that opens the full version's market page and loads a banner ad into a separate layout.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class LiteVersionMain extends ActivityGroup {

	protected static final boolean IS_TSTORE = false;
	protected static final String FULL_VESION_URL = "market://details?id=kr.pe.zelkova.adwtheme.iphone.original";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.litemain);

		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.liteMainLayout);

		LocalActivityManager m = getLocalActivityManager();
		Intent tapIntent = new Intent().setClass(this, LauncherMain.class);

		// Started under the id "LauncherMain". Adding its window's decor view to this layout shows
		// it here and makes this activity the child's parent.
		Window w = m.startActivity("LauncherMain", tapIntent);

		View v = w.getDecorView();
		mainLayout.addView(v);

		Button buyBtn = (Button) findViewById(R.id.buyBtn);
		buyBtn.setOnClickListener(onBuyClick);

		LinearLayout layout = (LinearLayout) findViewById(R.id.admobLayout);
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		layout.addView(adView);

		AdRequest request = new AdRequest();
		request.setTesting(true);
		adView.loadAd(request);
	}

	View.OnClickListener onBuyClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// A view intent on the market URI, handled by the installed store app.
			Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
			marketLaunch.setData(Uri.parse(FULL_VESION_URL));
			startActivity(marketLaunch);
		}
	};
}
