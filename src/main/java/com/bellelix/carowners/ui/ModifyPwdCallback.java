package com.bellelix.carowners.ui;

import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

class ModifyPwdCallback implements ResultCallback {

	final PersonalModifyPwdActivity activity;
	
	ModifyPwdCallback(PersonalModifyPwdActivity activity){
		this.activity = activity;
	}
	/**
	 * Always shows the message; the screen closes only on success.
	 */
	@Override
	public void onResult(Response response) {
		ToastUtils.showToast(activity.context, response.getMessage());
		if (CommonUtils.isSuccessResponse(response)) {
			activity.finish();
		}
	}

}
