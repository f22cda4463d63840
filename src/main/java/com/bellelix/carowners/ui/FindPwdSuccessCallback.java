package com.bellelix.carowners.ui;

import android.content.Intent;
import android.widget.Toast;

import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

class FindPwdSuccessCallback implements ResultCallback {
	final FindPwdActivity activity;

	FindPwdSuccessCallback(FindPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			activity.startActivity(new Intent(activity.context, MainActivity.class));
			activity.setResult(1);
			activity.finish();
		} else {
			activity.finish();
			Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
