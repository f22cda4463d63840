/*
 * Handles the update dialog's confirm button: it starts UpdateService with the APK download URL,
 * then tells the listener, if any, that the update was confirmed.
 */
package com.bellelix.carowners.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.bellelix.carowners.service.UpdateService;

final class UpdateClickListener implements DialogInterface.OnClickListener {
	UpdateClickListener(Context context, String apkUrl, UpdateDialog.UpdateDialogListener listener) {
		this.context = context;
		this.url = apkUrl;
		this.listener = listener;
	}

	final Context context;
	final String url;
	final UpdateDialog.UpdateDialogListener listener;

	@Override
	public void onClick(DialogInterface dialog, int which) {

		Intent updateIntent = new Intent(context, UpdateService.class);
		// Backslashes become forward slashes, so a\b.apk is sent as a/b.apk under the "url" extra.
		updateIntent.putExtra("url", url.replaceAll("\\\\", "/"));
		context.startService(updateIntent);
		if (listener != null) {
			listener.onUpdateConfirmed();
		}
	}
}
