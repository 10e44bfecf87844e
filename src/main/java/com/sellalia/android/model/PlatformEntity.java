package com.sellalia.android.model;

/**
 * The adapter class names and types of one ad platform, for each ad form. A form that a platform
 * does not set keeps type 0, no adapter names and flag 0.
 */
public class PlatformEntity {

	public int bannerType = 0;
	public String bannerApiAdapter = "";
	public String bannerSdkAdapter = "";

	public int interstitialType = 0;
	public String interstitialApiAdapter = "";
	public String interstitialSdkAdapter = "";
	public int interstitialFlag = 0;

	public int videoType = 0;
	public String videoApiAdapter = "";
	public String videoSdkAdapter = "";
	public int videoFlag = 0;

	public int splashType = 0;
	public String splashApiAdapter = "";
	public String splashSdkAdapter = "";
}
