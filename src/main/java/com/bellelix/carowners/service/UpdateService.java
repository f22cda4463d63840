package com.bellelix.carowners.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

/**
 * Downloads the APK named in the "url" extra into the CarOwnerCloud folder, then opens the
 * installer for it.
 */
public class UpdateService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String url = intent.getStringExtra("url");
		// The name is the URL's last path segment without ".apk". For example, .../app-release.apk
		// gives app-release.
		new Thread(new ApkDownloadTask(this, url, Uri.parse(url).getLastPathSegment().replace(".apk", ""))).start();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
