package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's MobclickAgent, an analytics service that is not rebuilt here. It keeps the
 * calls the app makes and sends nothing.
 */
public class MobclickAgent {

	/**
	 * Starts a session for an activity.
	 */
	public static void onResume(Context context) {
	}

	/**
	 * Ends the session of an activity.
	 */
	public static void onPause(Context context) {
	}
}
