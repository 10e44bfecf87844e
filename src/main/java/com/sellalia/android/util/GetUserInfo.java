package com.sellalia.android.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;

/**
 * Reads the app's and the device's identity and the external storage path.
 */
public class GetUserInfo {

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * The Wi-Fi MAC address as text, such as "02:00:00:00:00:00"; empty when none can be read.
	 */
	public static String getIDByMAC(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = (wifiManager != null) ? wifiManager.getConnectionInfo() : null;
		String mac = (info != null) ? info.getMacAddress() : null;
		return (mac != null) ? mac : "";
	}

	/**
	 * The external storage path when it is mounted, else an empty string.
	 */
	public static String getSDcardPath() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return Environment.getExternalStorageDirectory().getPath();
		}
		return "";
	}
}
