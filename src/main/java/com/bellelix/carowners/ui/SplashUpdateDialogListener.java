/*
 * Continues the splash flow after the update dialog: each of its three outcomes subtracts the
 * elapsed time since the check began from the splash delay and runs the login check.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.utils.UpdateDialog;

class SplashUpdateDialogListener implements UpdateDialog.UpdateDialogListener {

	final SplashUpdateCheckCallback parent;

	SplashUpdateDialogListener(SplashUpdateCheckCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onLatestVersion() {
		// Elapsed time is measured from the start time kept by the parent callback, so the splash
		// as a whole lasts about the original delay.
		parent.activity.splashDelay -= System.currentTimeMillis() - parent.startTime;
		parent.activity.checkLogin();
	}

	@Override
	public void onUpdateConfirmed() {
		parent.activity.splashDelay -= System.currentTimeMillis() - parent.startTime;
		parent.activity.checkLogin();
	}

	@Override
	public void onUpdateCancelled() {
		parent.activity.splashDelay -= System.currentTimeMillis() - parent.startTime;
		parent.activity.checkLogin();
	}

}
