package com.google.ads;

/**
 * Stand-in for the AdMob SDK's AdRequest (the ad service is not rebuilt here).
 */
public class AdRequest {

	public void setTesting(boolean testing) {
		// 광고 서비스가 없으므로 시험 광고 설정도 쓰이지 않는다
	}
}
