/*
 * Finishes the splash auto-login. The time the request took is subtracted from splashDelay, so 600
 * ms of waiting leaves 1400 ms of splash. On success, the returned user gets the stored password
 * back, becomes the activity's userInfo, MainActivity is opened and PushService is started. Any
 * failure falls back to gotoNextPage.
 */
package com.bellelix.carowners.ui;

import android.content.Intent;

import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.service.PushService;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

class SplashLoginCallback implements ResultCallback{
	
	final SplashActivity activity;
	final long startTime;
	final String password;
	
	SplashLoginCallback(SplashActivity activity,long startTime,String password){
		this.activity = activity;
		this.startTime = startTime;
		this.password = password;
	}
	
	@Override
	public void onResult(Response response) {
		activity.splashDelay -= System.currentTimeMillis() - startTime;
		if (CommonUtils.isSuccessResponse(response)) {
			activity.userInfo = (UserInfo) response.getData();
			activity.userInfo.setPassword(password);
			activity.navigateTo(MainActivity.class);
			activity.startService(new Intent(activity.context,PushService.class));
		} else {
			activity.gotoNextPage();
		}
	}

}
