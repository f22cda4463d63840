/*
 * Handles the update dialog's cancel button: it tells the listener, if one was given, that the
 * update was cancelled, then dismisses the dialog.
 */
package com.bellelix.carowners.utils;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	CancelClickListener(UpdateDialog.UpdateDialogListener listener) {
		this.listener = listener;
	}

	final UpdateDialog.UpdateDialogListener listener;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			listener.onUpdateCancelled();
		}
		dialog.dismiss();
	}
}
