package com.google.ads;

/**
 * Stand-in for the AdMob SDK's AdRequest (the ad service is not rebuilt here).
 */
public class AdRequest {
	boolean testing;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
