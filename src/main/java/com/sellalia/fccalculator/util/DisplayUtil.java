package com.sellalia.fccalculator.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 功能：
 * <ol>
 * <li>获取设备屏幕宽度</li>
 * <li>获取设备屏幕高度</li>
 * <li>获取屏幕大小</li>
 * <li>获取屏幕像素密度</li>
 * <li>获取x轴的物理像素点密度</li>
 * <li>获取y轴的物理像素点密度</li>
 * </ol>
 *
 */
 public class DisplayUtil {

	/**
	 * 获取屏幕大小
	 * 
	 * @param context
	 * @return 屏幕大小
	 */
	public static int getScreenSize(Context context) {
		DisplayMetrics dm = getMetrics(context);
		// Product of both dimensions in pixels, e.g. a 1080 × 1920 screen gives 2,073,600.
		return (dm != null) ? dm.widthPixels * dm.heightPixels : 0;
	}

	/**
	 * 获取屏幕宽度
	 * 
	 * @param context
	 * @return 屏幕宽度
	 */
	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = getMetrics(context);
		return (dm != null) ? dm.widthPixels : 0;
	}

	/**
	 * 获取屏幕高度
	 * 
	 * @param context
	 * @return 屏幕高度
	 */
	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = getMetrics(context);
		return (dm != null) ? dm.heightPixels : 0;
	}

	/**
	 * 获取屏幕像素密度
	 * 
	 * @param context
	 * @return 像素密度
	 */
	public static float getDensity(Context context) {
		DisplayMetrics dm = getMetrics(context);
		// Density is the scale factor against a 160 dpi baseline, e.g. 2.0 on a 320 dpi screen.
		return (dm != null) ? dm.density : 0;
	}

	/**
	 * 获取屏幕x轴的物理像素点密度
	 * 
	 * @param context
	 * @return 物理像素密度
	 */
	public static float getXDpi(Context context) {
		DisplayMetrics dm = getMetrics(context);
		return (dm != null) ? dm.xdpi : 0;
	}

	/**
	 * 获取屏幕y轴的物理像素点密度
	 * 
	 * @param context
	 * @return 物理像素密度
	 */
	public static float getYDpi(Context context) {
		DisplayMetrics dm = getMetrics(context);
		return (dm != null) ? dm.ydpi : 0;
	}

	/**
	 * 获取DisplayMetrics
	 * 
	 * @param context
	 * @return DisplayMetrics
	 */
	public static DisplayMetrics getMetrics(Context context) {
		// A new object is filled on every call, so each caller gets its own metrics instance.
		DisplayMetrics dm = new DisplayMetrics();
		Display display = getDisplay(context);
		display.getMetrics(dm);
		return dm;
	}

	/**
	 * 获取Display
	 * 
	 * @param context
	 * @return Display
	 */
	private static Display getDisplay(Context context) {
		// The cast relies on WINDOW_SERVICE yielding a WindowManager.
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay();
	}
}
