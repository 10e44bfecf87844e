/*
 * Thin static wrappers that pass tag and message straight to android.util.Log at info and error
 * level.
 */
package com.sellalia.android.util;

import android.util.Log;

/**
 * The SDK's log calls.
 */
public class L {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
