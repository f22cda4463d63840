/*
 * Handles the server's answer to a captcha request on the password recovery screen, showing the
 * server message in every case.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

class FindPwdResultCallback implements ResultCallback {

	final FindPwdActivity activity;

	FindPwdResultCallback(FindPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			// The captcha is initialised again only after a successful response.
			activity.initCaptcha();
		}
		ToastUtils.showToast(activity.context, response.getMessage());
	}
	
}
