package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's AdView (the ad service is not rebuilt here).
 * A blank view of the banner's size that never shows an ad.
 */
public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		setMinimumWidth(adSize.width);
		setMinimumHeight(adSize.height);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	public void loadAd(AdRequest request) {
		// 광고 서비스가 없으므로 아무것도 불러오지 않는다
	}
}
