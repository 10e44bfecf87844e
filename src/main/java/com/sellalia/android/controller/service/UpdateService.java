/*
 * Turns each start intent into one DownloadManager request for the link in "mogo_link", titled by
 * "mogo_title", and then stops itself while the system's download manager carries on with the
 * transfer.
 */
package com.sellalia.android.controller.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

/**
 * Downloads the link that AndroidUtilTool.startDownload hands on under "mogo_link", titled
 * "mogo_title", through the system's DownloadManager, then stops.
 */
public class UpdateService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		// Null because the service is only started and never bound.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		DownloadManager.Request request = new DownloadManager.Request(
				Uri.parse(intent.getStringExtra("mogo_link")));
		request.setTitle(intent.getStringExtra("mogo_title"));
		DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		downloadManager.enqueue(request);
		// stopSelf(startId) stops the service only when no later start has arrived since this one.
		stopSelf(startId);
		return START_NOT_STICKY;
	}
}
