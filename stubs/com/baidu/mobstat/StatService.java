package com.baidu.mobstat;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Stand-in for Baidu Mobile Statistics' StatService, an analytics service that is not rebuilt
 * here. It keeps the calls the app makes and sends nothing.
 */
public class StatService {

	/**
	 * Starts a page session for an activity.
	 */
	public static void onResume(Context context) {
	}

	/**
	 * Ends the page session of an activity.
	 */
	public static void onPause(Context context) {
	}

	/**
	 * Starts a page session for a fragment.
	 */
	public static void onResume(Fragment fragment) {
	}

	/**
	 * Ends the page session of a fragment.
	 */
	public static void onPause(Fragment fragment) {
	}
}
