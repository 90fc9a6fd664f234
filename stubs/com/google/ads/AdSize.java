package com.google.ads;

/**
 * Stand-in for the AdMob SDK's AdSize (the ad service is not rebuilt here).
 * Only what LiteVersionMain uses: the banner size.
 */
public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width, height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
