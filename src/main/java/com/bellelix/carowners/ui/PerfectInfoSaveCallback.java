/*
 * On a successful save returns the typed value and the server's returned data as carid to the
 * caller under result code infoId and closes the screen; the message is shown either way.
 */
package com.bellelix.carowners.ui;

import android.content.Intent;

import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

class PerfectInfoSaveCallback implements ResultCallback {

	final PerfectInfoActivity activity;
	
	PerfectInfoSaveCallback(PerfectInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			Intent intent = new Intent();
			intent.putExtra("value", activity.itemValue);
			// toString on the data throws NullPointerException if a successful response has no
			// data.
			intent.putExtra("carid", response.getData().toString());
			activity.setResult(activity.infoId, intent);
			activity.finish();
		} 
		ToastUtils.showToast(activity.context, response.getMessage());
	}

}
