/*
 * Runs on its own thread, started by UpdateService. It creates the APK file through StorageUtils,
 * streams the URL into StorageUtils.apkFile, then launches the package installer on that file. Any
 * exception is printed and the rest of the steps are skipped; the service stops itself either way.
 */
package com.bellelix.carowners.service;

import android.content.Intent;
import android.net.Uri;

import com.bellelix.carowners.utils.StorageUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

class ApkDownloadTask implements Runnable {

	final UpdateService service;
	final String url;
	final String name;

	ApkDownloadTask(UpdateService service, String url, String name) {
		this.service = service;
		this.url = url;
		this.name = name;
	}

	@Override
	public void run() {
		StorageUtils.createApkFile(name);
		try {
			InputStream in = new URL(url).openStream();
			OutputStream out = new FileOutputStream(StorageUtils.apkFile);
			byte[] buffer = new byte[8192];
			// read returns -1 at end of stream. Only the n bytes just read are written, because
			// the last chunk is usually shorter than 8192.
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(Uri.fromFile(StorageUtils.apkFile), "application/vnd.android.package-archive");
			// The flag is required because a Service, not an Activity, starts the installer
			// screen.
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			service.startActivity(install);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached after both success and failure, so the service always ends once its one download
		// is done.
		service.stopSelf();
	}
}
