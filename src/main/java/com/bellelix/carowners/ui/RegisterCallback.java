/*
 * Handles the registration session result. The server message is always toasted, and the
 * registration screen closes only on a success response, so after a failure it stays open for
 * another attempt.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

class RegisterCallback implements ResultCallback{
	
	RegisterCallback(RegisterActivity activity) {
		this.activity = activity;
	}
	
	final RegisterActivity activity;

	@Override
	public void onResult(Response response) {
		ToastUtils.showToast(activity.context, response.getMessage());
		if (CommonUtils.isSuccessResponse(response)) {
			activity.finish();
		}
	}

}
