/*
 * Applies new experience, level and gold values from a quiz result to the shared user info in
 * MainActivity and rebinds the fragments that show that user; failed responses are ignored.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.bean.QuestionResult;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

class MainQuestionResultCallback implements ResultCallback {

	final MainActivity activity;

	MainQuestionResultCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			QuestionResult result = (QuestionResult) response.getData();
			activity.userInfo.setExp(result.getExp());
			activity.userInfo.setLevel(result.getLevel());
			activity.userInfo.setGold(result.getGold());
			activity.eventsFragment.bindUserInfo(activity.userInfo);
			// The personal fragment may not exist yet, so it is rebound only when present; the
			// events fragment is rebound without a check.
			if (activity.personalFragment != null) {
				activity.personalFragment.bindUserInfo(activity.userInfo);
			}
		}
	}
	
}
