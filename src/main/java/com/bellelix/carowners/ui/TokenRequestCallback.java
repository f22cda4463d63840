/*
 * Handles the verification code request. Only a success response starts the resend countdown on
 * the registration screen, and the server message is toasted in either case, after the countdown
 * starts.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

class TokenRequestCallback implements ResultCallback {
	
	final RegisterActivity activity;
	
	TokenRequestCallback(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			activity.startCountdown();
		}
		ToastUtils.showToast(activity.context,response.getMessage());
	}
}
