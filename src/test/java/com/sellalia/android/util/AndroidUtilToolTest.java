/*
 * Runs AndroidUtilTool under Robolectric against the application context and checks return values
 * together with the side effects each call leaves: preference and file marks, started service
 * intents, toasts, download requests and web view settings. The download test also runs
 * UpdateService on the intent that startDownload sends, following the link through to
 * DownloadManager.
 */
package com.sellalia.android.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import com.sellalia.android.controller.service.UpdateService;
import com.sellalia.android.model.PlatformEntity;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Tests AndroidUtilTool: delivery marks, the platform table, hashing, downloads and helpers. */
@RunWith(RobolectricTestRunner.class)
public class AndroidUtilToolTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void syncDeliveryMarkCountsNewHoursAndDays() {
		// Mounted storage, so the mark can also be written as a file under the external storage
		// directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The preference and directory name the test expects: package name, then the tag, then the
		// MAC address without colons.
		String marktag = app.getPackageName() + "TAG" + GetUserInfo.getIDByMAC(app).replaceAll(":", "");
		SharedPreferences prefs = app.getSharedPreferences(marktag, Context.MODE_PRIVATE);
		SimpleDateFormat format = new SimpleDateFormat("yyMMddHH");
		String now = format.format(new Date());
		// A record is the key, "Delimiter" and the current hour as yyMMddHH.
		String record = marktag + "Delimiter" + now;
		File dir = new File(Environment.getExternalStorageDirectory(), "MOGO_AUDIANCE/" + marktag);

		// With no mark yet the sync returns 1 and stores the record; a second sync in the same
		// hour returns 0.
		assertEquals(1, AndroidUtilTool.syncDeliveryMark(app, "TAG"));
		assertRecord(record, prefs, dir);
		assertEquals(0, AndroidUtilTool.syncDeliveryMark(app, "TAG"));
		assertRecord(record, prefs, dir);
		// with the preferences cleared, the mark file under external storage still holds the record
		prefs.edit().clear().commit();
		assertEquals(0, AndroidUtilTool.syncDeliveryMark(app, "TAG"));
		assertRecord(record, prefs, dir);
		// Skipped at hour 00, where the faked mark would equal the current record.
		if (!now.endsWith("00")) {
			prefs.edit().putString("mark", marktag + "Delimiter" + now.substring(0, 6) + "00").commit();
			// A mark from hour 00 of today returns 3 and is replaced by the current record.
			assertEquals(3, AndroidUtilTool.syncDeliveryMark(app, "TAG"));
			assertRecord(record, prefs, dir);
		}
		String yesterday = format.format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
		prefs.edit().putString("mark", marktag + "Delimiter" + yesterday).commit();
		// A mark from exactly 24 hours back returns 2.
		assertEquals(2, AndroidUtilTool.syncDeliveryMark(app, "TAG"));
		assertRecord(record, prefs, dir);
	}

	private static void assertRecord(String record, SharedPreferences prefs, File dir) {
		assertEquals(record, prefs.getString("mark", ""));
		String[] names = dir.list();
		// Exactly one file, named by the record, so each sync leaves a single mark file rather
		// than adding one.
		assertEquals(1, names.length);
		assertEquals(record, names[0]);
	}

	@Test
	public void getPlatformInfoSetsOnlyTheMappedFields() throws Exception {
		PlatformEntity s2s = new PlatformEntity();
		s2s.bannerType = s2s.interstitialType = s2s.interstitialFlag = 1;
		s2s.bannerApiAdapter = "com.sellalia.android.adp.a2.AndroidS2sAdapter";
		s2s.interstitialApiAdapter = "com.sellalia.android.adp.a2.AndroidItlAdapter";
		// Platform 2000 sets only the banner and interstitial fields, to type 1 with API adapters;
		// everything else keeps its default.
		assertEquals(describe(s2s), describe(AndroidUtilTool.getPlatformInfo(2000)));

		PlatformEntity custom = new PlatformEntity();
		custom.bannerType = custom.interstitialType = custom.videoType = custom.splashType = 1;
		custom.interstitialFlag = custom.videoFlag = 1;
		custom.bannerApiAdapter = custom.splashApiAdapter = "com.sellalia.android.adp.a2.PublicCustomAdapter";
		custom.interstitialApiAdapter = custom.videoApiAdapter = "com.sellalia.android.adp.a2.PublicCustomInterstitialAdapter";
		// Platform 45 sets all four forms, with one adapter for banner and splash and another for
		// interstitial and video.
		assertEquals(describe(custom), describe(AndroidUtilTool.getPlatformInfo(45)));

		// An unmapped id gives an entity with every field at its default.
		assertEquals(describe(new PlatformEntity()), describe(AndroidUtilTool.getPlatformInfo(12345)));
	}

	private static String describe(PlatformEntity entity) throws Exception {
		StringBuilder text = new StringBuilder();
		// PlatformEntity has no equals, so entities are compared as one name=value line per public
		// field.
		for (Field field : PlatformEntity.class.getFields()) {
			text.append(field.getName()).append('=').append(field.get(entity)).append('\n');
		}
		return text.toString();
	}

	@Test
	public void hashesOfAbc() {
		String md5 = "900150983cd24fb0d6963f7d28e17f72";
		assertEquals(md5, AndroidUtilTool.md5("abc"));
		StringBuilder mapped = new StringBuilder();
		for (char c : md5.toCharArray()) {
			// Character.digit gives each hex digit's value 0 to 15, used as an index into the
			// 16-character table; encrypt must yield the MD5 with every digit replaced this way.
			mapped.append("906edc1b3872a5f4".charAt(Character.digit(c, 16)));
		}
		assertEquals(mapped.toString(), AndroidUtilTool.encrypt("abc"));
		assertEquals(md5, AndroidUtilTool.convertToHex("abc"));
		// Fifteen zeros map to thirty-two zeros, and an empty input gives an empty result.
		assertEquals("00000000000000000000000000000000", AndroidUtilTool.convertToHex("000000000000000"));
		assertEquals("", AndroidUtilTool.convertToHex(""));
	}

	@Test
	public void startDownloadHandsTheLinkToDownloadManager() {
		String link = "http://127.0.0.1/app.apk";
		AndroidUtilTool.startDownload(link, "name", app, null, null, null, null);
		assertEquals("\"name\"开始下载", ShadowToast.getTextOfLatestToast());
		// getNextStartedService takes intents off a queue, so each call here sees the next service
		// start.
		Intent intent = shadowOf(app).getNextStartedService();
		assertEquals(UpdateService.class.getName(), intent.getComponent().getClassName());
		assertEquals("name", intent.getStringExtra("mogo_title"));
		assertEquals(link, intent.getStringExtra("mogo_link"));

		// Runs the service on the same intent, which should enqueue exactly one request for the
		// link.
		Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
		ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
		assertEquals(1, downloads.getRequestCount());
		assertEquals(Uri.parse(link), shadowOf(downloads.getRequest(0)).getUri());

		AndroidUtilTool.downloadAPK(0, "pkg", link, "apk", app);
		assertEquals(link, shadowOf(app).getNextStartedService().getStringExtra("mogo_link"));

		// An empty link gets a different toast and starts no service.
		AndroidUtilTool.startDownload("", "name", app, null, null, null, null);
		assertEquals("\"name\"下载地址存在异常", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void assetJsonApkAndWebViewHelpers() {
		assertNull(AndroidUtilTool.openAsset(app, "missing.txt"));
		assertTrue(AndroidUtilTool.hasRtsField("{\"rts\":1}"));
		assertFalse(AndroidUtilTool.hasRtsField("{\"a\":1}"));
		assertFalse(AndroidUtilTool.hasRtsField("not json"));
		// Reads the package name from the build's packaged resources file, resolved against the
		// working directory.
		assertEquals("com.sellalia.fccalculator",
				AndroidUtilTool.getApkPackageName(app, new File("target/resources.ap_").getAbsolutePath()));
		WebView webView = new WebView(app);
		webView.getSettings().setDisplayZoomControls(true);
		AndroidUtilTool.disableZoomControls(webView.getSettings(), webView);
		assertFalse(webView.getSettings().getDisplayZoomControls());
	}
}
