/*
 * Bridges the verification step of password recovery to the reset step, keeping the phone number
 * that was verified.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

class FindPwdVerifyCallback implements ResultCallback {

	final FindPwdActivity activity;
	final String phone;

	FindPwdVerifyCallback(FindPwdActivity activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			// The response data is cast to String and passed with the stored phone to
			// resetPassword.
			activity.resetPassword(phone, (String) response.getData());
		} else {
			ToastUtils.showToast(activity.context, response.getMessage());
		}
	}

}
