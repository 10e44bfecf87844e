/*
 * Holds static helpers. The main one is an hourly per-device mark, stored both in
 * SharedPreferences and as an empty marker file on the SD card. Others map a platform number to
 * banner, interstitial, video and splash adapter class names, build MD5-based digest strings, hide
 * WebView zoom controls, and handle download, asset, JSON and APK-package lookups.
 * syncDeliveryMark reads the preference value and falls back to resolveSdcardMark when it is
 * empty. After a change it calls writeMarkFile so the marker directory holds one file named like
 * the stored value. Both copies use the key "mark" and the form marktag + "Delimiter" + a yyMMddHH
 * stamp from currentHourStamp, which is compared as date first, then hour.
 */
package com.sellalia.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;
import android.widget.ZoomControls;

import com.sellalia.android.controller.service.UpdateService;
import com.sellalia.android.model.PlatformEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Has no instance state; every member is static. The mark helpers share only the preferences file
 * and the directory tree that marktag names.
 */
public class AndroidUtilTool {

	/**
	 * Returns 1 when the mark is new or the stored date is later than today, 2 when a new day has
	 * started, 3 when a new hour has started on the same day, and 0 when the stored hour is the
	 * current one or later. Being static synchronized, it locks on the class, so two threads
	 * cannot interleave the read, compare and write of the same mark.
	 */
	public synchronized static int syncDeliveryMark(Context context, String TAG) {
		// Stays 1 on the path where the preferences hold a value whose date is later than the
		// current date, as well as on most first-time paths.
		int mark = 1;

		String pkgName = GetUserInfo.getPackageName(context);
		String DeviceID = GetUserInfo.getIDByMAC(context);
		// The tag joins package name, TAG and the ID from getIDByMAC with colons removed. A
		// different TAG therefore gives a separate preferences file and a separate marker
		// directory, each tracked on its own.
		String marktag = pkgName + TAG + DeviceID.replaceAll(":", "");

		// The preferences file is named by marktag, so each tag keeps its own single "mark" entry.
		SharedPreferences sharedPreferences = context.getSharedPreferences(marktag, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The stored value looks like marktag + "Delimiter" + yyMMddHH. An empty string means
		// nothing has been recorded in this preferences file yet.
		String timeStamp = sharedPreferences.getString("mark", "");

		// With no preference value, the SD-card marker is consulted instead, so a stamp left there
		// can still decide the result.
		if (TextUtils.isEmpty(timeStamp)) {
			mark = resolveSdcardMark(marktag, editor);
		} else {
			// Splitting on "Delimiter" gives values[0] as the tag and values[1] as the eight-digit
			// stamp. A value without the delimiter would leave values[1] out of range.
			String[] values = timeStamp.split("Delimiter");
			// 如果之前有值，先看时间戳
			int mark_date = Integer.parseInt(values[1].substring(0, values[1].length() - 2));
			// For a stamp whose last two digits are 09, mark_hour is 9 and mark_date is its first
			// six digits read as an int. Leading zeros drop, but integer order still matches
			// yyMMdd order.
			int mark_hour = Integer.parseInt(values[1].substring(values[1].length() - 2, values[1].length()));
			String current_date_hour = currentHourStamp();
			int current_date = Integer.parseInt(current_date_hour.substring(0, current_date_hour.length() - 2));
			int current_hour = Integer.parseInt(current_date_hour.substring(current_date_hour.length() - 2, current_date_hour.length()));

			// The device's current date is earlier than the stored one. The stamp is moved back to
			// now, and mark keeps its starting value of 1.
			if (current_date < mark_date) {
				// 当前日期早于记录的日期，只更新时间戳
				timeStamp = values[0] + "Delimiter" + current_date_hour;
				// The preference and the marker file are both rewritten with the same string, so a
				// later fallback to the SD card reads the value just stored here.
				editor.putString("mark", timeStamp);
				editor.commit();
				writeMarkFile(marktag, timeStamp);
			} else if (current_date > mark_date) {
				// 若为新的一天，则更新mark记录
				timeStamp = values[0] + "Delimiter" + current_date_hour;
				editor.putString("mark", timeStamp);
				editor.commit();
				writeMarkFile(marktag, timeStamp);
				// A later calendar date, whatever the hour, counts as a new day.
				mark = 2;
			} else {
				// Same date, so only the two-digit hour decides.
				if (current_hour > mark_hour) {
					// 若为新的一个小时，则更新mark记录
					timeStamp = values[0] + "Delimiter" + current_date_hour;
					editor.putString("mark", timeStamp);
					editor.commit();
					writeMarkFile(marktag, timeStamp);
					// A later hour on the same day; for example, a stored hour of 9 and a current
					// hour of 10 gives 3.
					mark = 3;
				} else {
					// 时间戳相同时重写标记文件
					if (Integer.parseInt(values[1]) == Integer.parseInt(current_date_hour)) {
						// Same date and hour. Only the marker file is rewritten, so the SD copy
						// matches the unchanged preference, and the result is 0.
						writeMarkFile(marktag, timeStamp);
						mark = 0;
					} else {
						// Same date with a stored hour later than now. Nothing is written, and the
						// result is also 0.
						mark = 0;
					}
				}
			}
		}
		return mark;
	}

	/**
	 * resolve sdcard mark;
	 * 
	 * @param marktag
	 * @param editor
	 * @return
	 */
	private static int resolveSdcardMark(String marktag, SharedPreferences.Editor editor) {
		// Returns 1 unless exactly one marker file already exists and its stamp shows a new day
		// (2), a new hour (3) or the same or a later hour (0). Every path except the no-SD-card
		// one leaves a preference value, so the next syncDeliveryMark call takes its comparison
		// branch.
		int mark = 1;

		// Gets the SD card path from GetUserInfo. An empty result skips all file work and jumps to
		// the preference-only branch near the end.
		String sDcardPath = GetUserInfo.getSDcardPath();
		if (!TextUtils.isEmpty(sDcardPath)) {
			// Check File Exists
			String filedir = sDcardPath + "/MOGO_AUDIANCE";
			File dir_file = new File(filedir);
			if (!dir_file.exists()) {
				// The top directory is missing, so the full tree is built here: the directory,
				// then a marktag subdirectory, then one empty file named with the new stamp.
				dir_file.mkdir();
				filedir = filedir + "/" + marktag;
				File file = new File(filedir);
				file.mkdir();
				filedir = filedir + "/" + marktag + "Delimiter" + currentHourStamp();
				File subfile = new File(filedir);
				try {
					subfile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Stores the same tag-and-stamp form in preferences that the marker file name
				// carries.
				editor.putString("mark", marktag + "Delimiter" + currentHourStamp());
				editor.commit();
			} else {
				filedir = filedir + "/" + marktag;
				File file = new File(filedir);
				// The top directory exists but this tag has no subdirectory yet, so only the tag's
				// part of the tree is created.
				if (!file.exists()) {
					file.mkdir();
					filedir = filedir + "/" + marktag + "Delimiter" + currentHourStamp();
					File subfile = new File(filedir);
					try {
						subfile.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
					editor.putString("mark", marktag + "Delimiter" + currentHourStamp());
					editor.commit();
				} else {
					// The file count in the tag directory decides whether the SD copy can be
					// trusted as a single stamp.
					File[] files = file.listFiles();
					// An empty directory holds no stamp, so a fresh one is written to both places
					// and mark stays 1.
					if (files.length == 0) {
						String timeStamp = marktag + "Delimiter" + currentHourStamp();
						editor.putString("mark", timeStamp);
						editor.commit();
						writeMarkFile(marktag, timeStamp);
					} else if (files.length > 1) {
						String timeStamp = marktag + "Delimiter" + currentHourStamp();
						editor.putString("mark", timeStamp);
						editor.commit();
						writeMarkFile(marktag, timeStamp);
					} else {
						// Exactly one file: its name is taken as the stored value and compared the
						// same way syncDeliveryMark compares the preference value.
						String timeStamp = files[0].getName();
						String[] values = timeStamp.split("Delimiter");
						// 如果之前有值，先看时间戳
						int mark_date = Integer.parseInt(values[1].substring(0, values[1].length() - 2));
						int mark_hour = Integer.parseInt(values[1].substring(values[1].length() - 2, values[1].length()));
						String current_date_hour = currentHourStamp();
						int current_date = Integer.parseInt(current_date_hour.substring(0, current_date_hour.length() - 2));
						int current_hour = Integer.parseInt(current_date_hour.substring(current_date_hour.length() - 2, current_date_hour.length()));

						// The recorded date is later than today, so both copies move to the
						// current stamp and mark stays 1.
						if (current_date < mark_date) {
							// 当前日期早于记录的日期，只更新时间戳
							timeStamp = values[0] + "Delimiter" + current_date_hour;
							editor.putString("mark", timeStamp);
							editor.commit();
							writeMarkFile(marktag, timeStamp);
						} else if (current_date > mark_date) {
							// 若为新的一天，则更新mark记录
							timeStamp = values[0] + "Delimiter" + current_date_hour;
							editor.putString("mark", timeStamp);
							editor.commit();
							writeMarkFile(marktag, timeStamp);
							// New day; both copies are updated and the result is 2.
							mark = 2;
						} else {
							if (current_hour > mark_hour) {
								// 若为新的一个小时，则更新mark记录
								timeStamp = values[0] + "Delimiter" + current_date_hour;
								editor.putString("mark", timeStamp);
								editor.commit();
								writeMarkFile(marktag, timeStamp);
								// New hour on the same day; both copies are updated and the result
								// is 3.
								mark = 3;
							} else {
								// 时间戳相同时把文件名存入mark记录
								if (Integer.parseInt(values[1]) == Integer.parseInt(current_date_hour)) {
									// Same hour. The file name is copied into preferences as is
									// and the file is left untouched, so both copies match and the
									// result is 0.
									editor.putString("mark", timeStamp);
									editor.commit();
									mark = 0;
								} else {
									// The recorded hour is later than the current one on the same
									// date; nothing is written and the result is 0.
									mark = 0;
								}
							}
						}
					}
				}
			}
		} else {
			// No SD card path, so only the preference is set. mark stays 1, and later calls
			// compare against this value alone.
			editor.putString("mark", marktag + "Delimiter" + currentHourStamp());
			editor.commit();
		}
		return mark;
	}

	/*
	 * 获取平台信息
	 */
	public static PlatformEntity getPlatformInfo(int platform) {

		// Logs each lookup under a fixed tag with the requested number.
		L.i("AdsMOGO SDK", "getPlatformInfo type:" + platform);
		// Any field a branch does not assign keeps whatever the PlatformEntity constructor gives
		// it. For example, number 92 sets only video fields, so its banner and interstitial fields
		// stay at those defaults.
		PlatformEntity platformEntity = new PlatformEntity();
		 // 2000 falls outside the switch's case values, so it is tested before the switch. It sets
		 // only banner and interstitial fields, both as API adapters.
		 if (platform == 2000) {
			platformEntity.bannerType = 1;
			platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.AndroidS2sAdapter";
			platformEntity.bannerSdkAdapter = "";
			platformEntity.interstitialType = 1;
			platformEntity.interstitialApiAdapter = "com.sellalia.android.adp.a2.AndroidItlAdapter";
			platformEntity.interstitialSdkAdapter = "";
			platformEntity.interstitialFlag = 1;
		} else {
			// Every field typed 0 in this table has an empty API adapter name and names, if
			// anything, only an SDK adapter. The other type values (1, 2, 3) mix the two names
			// differently from case to case.
			switch (platform) {

			// These five numbers share one configuration that sets all four formats and points
			// each at a shared custom adapter. Video reuses the interstitial API adapter class.
			case 45:
			case 9:
			case 27:
			case 54:
			case 48: {
				platformEntity.bannerType = 1;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.PublicCustomAdapter";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 1;
				platformEntity.interstitialApiAdapter = "com.sellalia.android.adp.a2.PublicCustomInterstitialAdapter";
				platformEntity.interstitialSdkAdapter = "";

				platformEntity.videoType = 1;
				platformEntity.videoApiAdapter = "com.sellalia.android.adp.a2.PublicCustomInterstitialAdapter";
				platformEntity.videoSdkAdapter = "";

				platformEntity.interstitialFlag = 1;
				platformEntity.videoFlag = 1;

				platformEntity.splashType = 1;
				platformEntity.splashApiAdapter = "com.sellalia.android.adp.a2.PublicCustomAdapter";
				platformEntity.splashSdkAdapter = "";

			}
				break;

			// Type 2 here sets both an API and an SDK adapter for banner and interstitial. Video
			// and splash are typed 0 with only SDK names.
			case 21: {
				platformEntity.bannerType = 2;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.AXdXCXhXiXnXaApiAdapter";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.AdChinaAdapter";
				platformEntity.interstitialType = 2;
				platformEntity.interstitialApiAdapter = "com.sellalia.android.adp.a2.AXdXCXhXiXnXaXInterstitalApiAdapter";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.AdChinaInterstitalAdapter";

				platformEntity.videoType = 0;
				platformEntity.videoApiAdapter = "";
				platformEntity.videoSdkAdapter = "com.sellalia.android.adp.sdk.AdChinaInterstitalAdapter";

				platformEntity.splashType = 0;
				platformEntity.splashApiAdapter = "";
				platformEntity.splashSdkAdapter = "com.sellalia.android.adp.sdk.AdChinaSplashAdapter";

				platformEntity.interstitialFlag = 1;
				platformEntity.videoFlag = 1;
			}
				break;
			case 12: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.MdotMAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			case 1: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.GoogleServiceAdMobAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.GoogleServiceInterstitialAdMobAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 40: {
				platformEntity.bannerType = 2;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.IZPAdAdapter";
				platformEntity.interstitialType = 1;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 7: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.GreystripeAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.GreystripeInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 18: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.InmobiSdkAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.InmobiInterstitialSdkAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 6: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.MillennialAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.MillennialInterstitialAdapter";
				platformEntity.interstitialFlag = 0;
			}
				break;
			case 23: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.WoobooAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.WoobooInterstitialAdapter";
				platformEntity.interstitialFlag = 0;
			}
				break;
			case 24: {

				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.YoumiAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.YoumiInterstitialAdapter";
				platformEntity.interstitialFlag = 0;
			}
				break;
			case 26: {

				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.SmartMADAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.SmartMADInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 29: {

				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.DomobAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.DomobInterstitialAdapter";
				platformEntity.interstitialFlag = 1;

				platformEntity.splashType = 0;
				platformEntity.splashApiAdapter = "";
				platformEntity.splashSdkAdapter = "com.sellalia.android.adp.sdk.DomobSplashAdapter";

			}
				break;

			case 47: {

				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.ZhidianAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;

			case 79: {

				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.PunchBoxAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.PunchBoxInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;

			case 67: {

				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.JuDianAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;

			case 114: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.AdWalkerInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;

			case 33: {
				platformEntity.bannerType = 2;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.AXdXwXoApiAdapter";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.AdwoAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.AdwoInterstitialAdapter";
				platformEntity.interstitialFlag = 1;

				platformEntity.splashType = 0;
				platformEntity.splashApiAdapter = "";
				platformEntity.splashSdkAdapter = "com.sellalia.android.adp.sdk.AdwoSplashAdapter";
			}
				break;

			case 115: {
				platformEntity.bannerType = 2;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.BeiJingMobileApiAdapter";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.BeiJingMoblieAdAdapter";
				platformEntity.interstitialType = 2;
				platformEntity.interstitialApiAdapter = "com.sellalia.android.adp.a2.BeiJingMobileInterstitialApiAdapter";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.BeiJingMoblieAdInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;

			case 46: {

				platformEntity.bannerType = 1;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.LXmXMXoXbAPIAdapter";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 1;
				platformEntity.interstitialApiAdapter = "com.sellalia.android.adp.a2.LXmXMXoXbInterstitialAPIAdapter";
				platformEntity.interstitialSdkAdapter = "";

				platformEntity.interstitialFlag = 1;

			}
				break;

			case 35: {
				platformEntity.bannerType = 1;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.SXmXaXaXtXoAdapter";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";

			}
				break;
			case 53: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.MobWINAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			case 66: {
				platformEntity.bannerType = 1;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.APIAdapter";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";

			}
				break;
			case 63: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.MidiAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			case 20: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.ZestAdzAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			case 30: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.VponCNAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.VponCNInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 56: {

				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.WeiQianAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.WeiQianInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;

			case 77: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.YJFAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.YJFInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;

			case 31: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.MobiSageAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.MobiSageInterstitialAdapter";
				platformEntity.interstitialFlag = 1;

				platformEntity.splashType = 0;
				platformEntity.splashApiAdapter = "";
				platformEntity.splashSdkAdapter = "com.sellalia.android.adp.sdk.MobiSageSplashAdapter";

			}
				break;
			case 69: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.MomarkAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			case 90: {
				platformEntity.bannerType = 2;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.MobFoxBannerApiAdapter";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.MobFoxBannerAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.MobFoxInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 88: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.MixInterstitialAdapter";
				platformEntity.interstitialFlag = 0;
			}
				break;
			case 85: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.LomarkAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.LomarkInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 59: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.AllYesAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			case 75: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.GuoMengAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.GuoMengInterstitialAdapter";
				platformEntity.interstitialFlag = 0;
			}
				break;
			// Only the video fields are set for this number. Banner, interstitial and splash keep
			// their defaults.
			case 92: {
				platformEntity.videoType = 0;
				platformEntity.videoApiAdapter = "";
				platformEntity.videoSdkAdapter = "com.sellalia.android.adp.sdk.VungleVideoAdapter";
				platformEntity.videoFlag = 0;
			}
				break;
			case 32: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.AirAdAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			case 34: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.LSenseAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.LSenseInterstitialAdapter";
				platformEntity.interstitialFlag = 0;
			}
				break;
			case 95: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.HaoBaiAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
				platformEntity.interstitialFlag = 0;
			}
				break;
			case 104: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.OtomodAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.OtomodInterstitialAdapter";
				platformEntity.interstitialFlag = 0;

				platformEntity.splashType = 0;
				platformEntity.splashApiAdapter = "";
				platformEntity.splashSdkAdapter = "com.sellalia.android.adp.sdk.OtomodSplashAdapter";

			}
				break;
			case 80: {

				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.PingCooAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.PingCooInterstitialAdapter";
				platformEntity.interstitialFlag = 0;
			}
				break;
			case 28: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.AdTouchAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			case 22: {

				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.WiyunAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			case 36: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.AppMediaAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;

			case 50: {
				platformEntity.bannerType = 2;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.FXrXaXcXtXaXlAdapter";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.FractalSDKAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.FractalInterstitialSDKAdapter";
				platformEntity.interstitialFlag = 0;
			}
				break;

			case 74: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.ChartboostInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 62: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.UmengWWWAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			case 107: {

				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.GuangDianTongAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.GuangDianTongInterstitialAdapter";
				platformEntity.interstitialFlag = 1;

				platformEntity.splashType = 0;
				platformEntity.splashApiAdapter = "";
				platformEntity.splashSdkAdapter = "com.sellalia.android.adp.sdk.GuangDianTongSplashAdapter";
			}
				break;
			case 99: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.AdarriveAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.AdarriveInterstitialAdapter";
				platformEntity.interstitialFlag = 1;

				platformEntity.splashType = 0;
				platformEntity.splashApiAdapter = "";
				platformEntity.splashSdkAdapter = "com.sellalia.android.adp.sdk.AdarriveSplashAdapter";
			}
				break;

			case 60: {
				platformEntity.bannerType = 2;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.AXdXuXuAdapter";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.AdAduuAdapter";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.AdAduuInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 39: {
				platformEntity.bannerType = 1;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.AnMobAPIAdapter";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
				platformEntity.interstitialFlag = 0;
			}
				break;
			case 57: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.AdAderInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 108: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.AdsameAdapter";

				platformEntity.splashType = 0;
				platformEntity.splashApiAdapter = "";
				platformEntity.splashSdkAdapter = "com.sellalia.android.adp.sdk.AdsameSplashAdapter";
			}
				break;

			case 89: {
				platformEntity.bannerType = 2;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.LeadboltAdapter";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;

			case 44: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.BaiduJsonAdapter";
				platformEntity.interstitialType = 2;
				platformEntity.interstitialApiAdapter = "com.sellalia.android.adp.a2.BaiDuInterstitialApiAdapter";
				platformEntity.interstitialSdkAdapter = "com.sellalia.android.adp.sdk.BaiduInterstitialAdapter";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 70: {
				platformEntity.bannerType = 1;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.AXdXfXoXnXiXcAdapter";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			// Only the banner fields are set, so the interstitial fields keep their defaults, as
			// they do for number 108.
			case 106: {
				platformEntity.bannerType = 0;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "com.sellalia.android.adp.sdk.IiSenseAdapter";
			}
				break;
			case 91: {
				platformEntity.bannerType = 2;
				platformEntity.bannerApiAdapter = "com.sellalia.android.adp.a2.MojivaAdapter";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 0;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
			}
				break;
			// Numbers 81, 82 and 83 have the same content: type 3 for banner and interstitial,
			// with every adapter name empty.
			case 81: {
				platformEntity.bannerType = 3;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 3;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 82: {
				platformEntity.bannerType = 3;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 3;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
				platformEntity.interstitialFlag = 1;
			}
				break;
			case 83: {
				platformEntity.bannerType = 3;
				platformEntity.bannerApiAdapter = "";
				platformEntity.bannerSdkAdapter = "";
				platformEntity.interstitialType = 3;
				platformEntity.interstitialApiAdapter = "";
				platformEntity.interstitialSdkAdapter = "";
				platformEntity.interstitialFlag = 1;
			}
				break;
			// An unlisted number returns the entity exactly as constructed. Callers get no null
			// and no error for it.
			default:
				break;
			}
		}
		return platformEntity;
	}

	/**
	 * get current hour stamp;
	 * 
	 * @return yyMMddHH
	 */
	private static String currentHourStamp() {
		Date date = new Date();
		// A new formatter is made on each call, so no SimpleDateFormat instance is shared between
		// threads. The stamp uses the device's default time zone, so every comparison above runs
		// in local time.
		SimpleDateFormat format = new SimpleDateFormat("yyMMddHH");
		String timeStamp = format.format(date);
		return timeStamp;
	}
	
	/**
	 * md5;
	 * 
	 * @param pass1
	 * @return
	 */
	public static String md5(String pass1) {
		// Stays null, and is returned as null, when MD5 is unavailable or the input cannot be
		// encoded as UTF-8.
		String hash = null;
		MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
			md.reset();
			// Hashes the UTF-8 bytes of the input. A null input fails here with a
			// NullPointerException rather than returning null.
			md.update(pass1.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			return hash;
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			return hash;
		}
		// MD5 gives 16 bytes, so the result is 32 lowercase hex characters.
		byte[] digest = md.digest();
		StringBuffer sbd = new StringBuffer();
		for (int i = 0; i < digest.length; i++) {
			// Pads single-digit values. For example, a byte of 0x0A masks to 10, toHexString gives
			// "a", and "0a" is appended; a byte of -1 masks to 255 and gives "ff".
			if (Integer.toHexString(0xFF & digest[i]).length() == 1)
				sbd.append("0").append(Integer.toHexString(0xFF & digest[i]));
			else
				sbd.append(Integer.toHexString(0xFF & digest[i]));
		}
		hash = sbd.toString();
		return hash;
	}

	/**
	 * Hides the on-screen zoom buttons for the given WebView. It uses the settings call where the
	 * platform offers it and private-field reflection on older versions; mWebSettings is used only
	 * on the newer path.
	 */
	public static void disableZoomControls(WebSettings mWebSettings, WebView mWebView) {
		boolean setDisplayZoomControls = false;
		// HONEYCOMB is API level 11. From there WebSettings has setDisplayZoomControls, so the
		// reflection path is not needed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			mWebSettings.setDisplayZoomControls(false);
			setDisplayZoomControls = true;
		}

		if (!setDisplayZoomControls) {
			try {
				// try by reflect

				Field mZoomButtonsControllerField = WebView.class.getDeclaredField("mZoomButtonsController");
				// The field is private to WebView, so access checks must be lifted before set()
				// can write to it.
				mZoomButtonsControllerField.setAccessible(true);
				// Builds a separate controller for this WebView and hides its zoom controls before
				// it is installed, so the buttons it would show stay GONE.
				ZoomButtonsController zcb = new ZoomButtonsController(mWebView);
				ZoomControls zoomctrl = (ZoomControls) zcb.getZoomControls();
				zoomctrl.setVisibility(View.GONE);
				try {
					// Replaces the WebView's own controller with the hidden one. A failure is only
					// printed, and the view keeps its original controller.
					mZoomButtonsControllerField.set(mWebView, zcb);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * For a directory, deletes every file and subdirectory inside it but leaves the directory
	 * itself in place. For a plain file, deletes that file.
	 */
	private static void deleteRecursively(File file) {
		if (file.isDirectory()) {
			// Each child is emptied first and then deleted, since a non-empty directory cannot be
			// deleted. A null from listFiles is not handled here.
			for (File child : file.listFiles()) {
				deleteRecursively(child);
				child.delete();
			}
		} else {
			file.delete();
		}
	}

	/**
	 * Leaves <SD path>/<fixed directory>/<marktag>/ holding exactly one empty file named
	 * timeStamp. That file name is what resolveSdcardMark reads back when the preference is empty.
	 */
	private static void writeMarkFile(String marktag, String timeStamp) {
		String filedir = GetUserInfo.getSDcardPath();
		filedir = filedir + "/MOGO_AUDIANCE";
		File dir_file = new File(filedir);
		// Creates the top directory on first use, so the tag subdirectory can be created under it.
		if (!dir_file.exists()) {
			dir_file.mkdir();
		}
		filedir = filedir + "/" + marktag;
		File file = new File(filedir);
		if (!file.exists()) {
			file.mkdir();
			String subfilePath = filedir + "/" + timeStamp;
			File subfile = new File(subfilePath);
			try {
				subfile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// The directory already exists. It is emptied so that the new stamp file is the only
			// entry and resolveSdcardMark's single-file branch applies.
			deleteRecursively(file);
			file.mkdir();
			String subfilePath = filedir + "/" + timeStamp;
			File subfile = new File(subfilePath);
			try {
				subfile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Starts UpdateService to download the given link.
	 * 
	 * @param downloadUrl
	 * @param ctx
	 */
	public static void startDownload(final String downloadUrl, String name, Context ctx, String pkg,String iurl,String rurl,String durl) {
		// With no Context, nothing happens: no toast and no service start.
		if (ctx != null) {
			// A null or empty link shows an error toast instead of starting the service.
			if (downloadUrl != null && !downloadUrl.equals("")) {
				// The toast quotes the name; a null name is shown as "null" through string
				// concatenation.
				String name_new = "\"" + name + "\"开始下载";
				Toast.makeText(ctx, name_new, Toast.LENGTH_SHORT).show();
				
				
				Intent it = new Intent(ctx, UpdateService.class);
				it.putExtra("mogo_title", name);
				it.putExtra("mogo_link", downloadUrl);
				// The four extra values are attached together or not at all. They are added when
				// at least one is non-empty, so UpdateService sees either all four keys (some
				// possibly null) or none of them.
				if(!TextUtils.isEmpty(durl) || !TextUtils.isEmpty(iurl)||!TextUtils.isEmpty(rurl)||!TextUtils.isEmpty(pkg)){
					it.putExtra("durl", durl);
					it.putExtra("iurl", iurl);
					it.putExtra("rurl", rurl);
					it.putExtra("pkg", pkg);
				}
				// Title and link always reach the service under "mogo_title" and "mogo_link".
				ctx.startService(it);
			} else {
				// The empty-link toast quotes the name in the same way as the start toast.
				String name_new = "\"" + name + "\"下载地址存在异常";
				Toast.makeText(ctx, name_new, Toast.LENGTH_SHORT).show();
			}
		}
	}

	
	/**
	 * Returns an open stream from the app's assets, or null when the file cannot be opened. The
	 * caller owns the stream and must close it.
	 */
	public static InputStream openAsset(Context context, String filename) {
		InputStream image = null;
		AssetManager am = context.getResources().getAssets();
		try {
			image = am.open(filename);
		} catch (IOException e) {
			e.printStackTrace();
			// Logs the failure under the fixed SDK tag in addition to the stack trace.
			L.e("AdsMOGO SDK", "Read assets images error"+e.getMessage());
		}
		return image;
	}
	

	/**
	 * True only when the text parses as a JSON object whose top level has an "rts" key. Nested
	 * keys are not searched.
	 */
	public static boolean hasRtsField(String html){
		boolean hasRts = false;
		try {
			// Non-object text, malformed JSON or a null argument throws here. The catch below
			// swallows it, so the result is false.
			final JSONObject jsonObj = new JSONObject(html);
			if (jsonObj.has("rts")) {
				hasRts = true;
			}
		} catch (Exception e) {
		}
		return hasRts;
	}
	
	
	
	/**
	 * MD5 hex digest of the given string;
	 * an all-zero id is padded instead of hashed.
	 * @param MACAdress
	 * @return
	 */
	public static String convertToHex( String MACAdress ){
		
		try {
			// A null or empty input skips everything and reaches the final return of "".
			if (!TextUtils.isEmpty(MACAdress)) {
			
				if(MACAdress.equals("000000000000000")){
					// Fifteen characters doubled plus two gives 32, the same length as the hex
					// digest built below.
					MACAdress = MACAdress+MACAdress+"00";
					return MACAdress;
				}
				
				// Uses the platform default charset, unlike md5, which uses UTF-8. Non-ASCII input
				// can therefore hash differently in the two methods.
				byte[] byteArray = MACAdress.getBytes();
				MessageDigest md = MessageDigest.getInstance("MD5");
				byte[] md5Bytes = md.digest(byteArray);
				StringBuffer hexValue = new StringBuffer();
				for (int i = 0; i < md5Bytes.length; i++) {
					int val = md5Bytes[i] & 0xff;
					// Values below 16 get a leading "0". For example, 5 becomes "05", which keeps
					// every byte at two characters and the whole string at 32.
					if (val < 16) {
						hexValue.append("0");
					}
					hexValue.append(Integer.toHexString(val));
				}
				return hexValue.toString();
			}
		} catch (NoSuchAlgorithmException e) {
			 e.printStackTrace();
		}
		// Reached for empty input or when MD5 is unavailable; in both cases the caller gets ""
		// rather than null.
		return "";
		
	}
	
	
	/**
	 * Forwards to startDownload with all four extra values null, so the service Intent carries
	 * only title and link. type and pkg do not reach startDownload.
	 */
	public static void downloadAPK(int type, String pkg, final String downloadUrl, String name, Context ctx) {
		
				startDownload(downloadUrl,name,ctx, null,null,null,null);


	}
	
	
	/**
	 * Hashes pwd with MD5 and writes each byte as two characters taken from HEX_DIGITS. The result
	 * is 32 characters, or null if MD5 is unavailable.
	 */
	public static String encrypt(String pwd) {
		String result = null;

		// Default-charset bytes are used; a null pwd throws a NullPointerException here, before
		// the try block.
		byte[] btInput = pwd.getBytes();
		// The table is indexed by nibble value 0 to 15. Its order is not 0-9a-f, so the output
		// differs from md5's output for the same input.
		char[] HEX_DIGITS = { '9', '0', '6', 'e', 'd', 'c', '1', 'b', '3', '8', '7', '2', 'a', '5', 'f', '4' };
		// 获得MD5摘要算
		try {

			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			// 使用指定的字节更新摘要
			mdInst.update(btInput);
			// 获得密文
			byte[] md = mdInst.digest();
			// 把密文转换成十六进制的字符串形式
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			// j is the MD5 digest length, 16, giving 32 output characters.
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// >>> binds tighter than &, so this is (byte0 >>> 4) & 0xf, the high nibble, even
				// for negative bytes. For example, a byte of 0xA7 picks HEX_DIGITS[10] here and
				// HEX_DIGITS[7] on the next line.
				str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
				str[k++] = HEX_DIGITS[byte0 & 0xf];
			}
			result = new String(str);

		}

		catch (NoSuchAlgorithmException nsae) {

		}

		// Null only if MD5 was unavailable; otherwise always 32 characters.
		return result;

	}

	
    /**
     * Reads the package name declared inside an APK file that need not be installed. The result is
     * null when the file cannot be parsed as a package.
     */
    public static String getApkPackageName(Context context, String apkPath) {    
        String result = null;    
        PackageManager pm = context.getPackageManager();    
        // GET_ACTIVITIES also asks for activity info, which this method does not use; only
        // applicationInfo is read.
        PackageInfo pi = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);     
        if (pi != null) {    
       
        	// The name comes from the archive's manifest, so it can differ from the file name at
        	// apkPath.
        	result = pi.applicationInfo.packageName; 
        	
        }       
        return result;      
    }   
	
}
