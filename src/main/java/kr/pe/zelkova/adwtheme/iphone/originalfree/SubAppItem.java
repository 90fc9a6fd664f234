/*
 * Holds an app's name, info text and icon resource id as a plain record.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

class SubAppItem {
	String appName, appInfo;
	int appIcon;
	
	SubAppItem(String appName, int appIcon, String appInfo) {
		this.appName = appName;
		this.appIcon = appIcon;
		this.appInfo = appInfo;
	}
}
