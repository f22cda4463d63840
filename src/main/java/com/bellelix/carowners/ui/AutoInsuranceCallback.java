/*
 * Shows the server's message from the insurance request as a toast on the activity's context, on
 * success and failure alike, and changes no other state.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

class AutoInsuranceCallback implements ResultCallback {
	
	final PersonalAutoInsuranceActivity activity;
	
	AutoInsuranceCallback(PersonalAutoInsuranceActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResult(Response response) {
		ToastUtils.showToast(activity.context, response.getMessage());
	}

}
