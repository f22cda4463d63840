/*
 * Completes password recovery: on success it starts PushService, stores the returned user with the
 * new password and opens MainActivity with that user, returning result 1 to the caller; on failure
 * it closes the screen and shows the server message.
 */
package com.bellelix.carowners.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.service.PushService;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.UserStorage;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

class FindPwdSuccessCallback implements ResultCallback {
	final FindPwdActivity activity;

	final String password;

	FindPwdSuccessCallback(FindPwdActivity activity, String password) {
		this.activity = activity;
		this.password = password;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			activity.startService(new Intent(activity.context, PushService.class));
			UserInfo userInfo = (UserInfo) response.getData();
			// The password comes from the value given to the constructor and is set on the
			// returned user before that user is stored.
			userInfo.setPassword(password);
			UserStorage.saveUser(activity.context, userInfo);
			Intent intent = new Intent(activity.context, MainActivity.class);
			Bundle userBundle = new Bundle();
			// MainActivity gets the user under the "userinfo" key, the same key
			// LoginSuccessCallback and SplashJumpTask use.
			userBundle.putSerializable("userinfo", userInfo);
			intent.putExtras(userBundle);
			activity.startActivity(intent);
			// Result code 1 marks a completed recovery for the screen that launched this one.
			activity.setResult(1);
			activity.finish();
		} else {
			// A failed reset also closes the screen; the toast is shown after finish is requested.
			activity.finish();
			Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
