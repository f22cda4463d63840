/*
 * Handles the version check on the splash screen: a successful response goes to UpdateDialog,
 * whose outcome then continues the flow through SplashUpdateDialogListener; a failure goes
 * straight to the login check.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.bean.CocVersion;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.UpdateDialog;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

class SplashUpdateCheckCallback implements ResultCallback {

	final SplashActivity activity;
	final long startTime;

	SplashUpdateCheckCallback(SplashActivity activity, long startTime) {
		this.activity = activity;
		this.startTime = startTime;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			CocVersion version = (CocVersion) response.getData();
			// The dialog listener keeps a reference to this callback to reach the activity and the
			// start time.
			UpdateDialog.checkForUpdate(activity.context, version.getUrl(), version.getVersion(), version.getDesc(),
					new SplashUpdateDialogListener(this));
		} else {
			// Time spent on the check is taken off the splash delay; for example 3000 ms with an
			// 800 ms check leaves 2200 ms.
			activity.splashDelay -= System.currentTimeMillis() - startTime;
			activity.checkLogin();
		}
	}

}
