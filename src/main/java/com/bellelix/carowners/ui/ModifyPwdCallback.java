/*
 * Handles the result of a password change. The server message is toasted in every case. Only on a
 * success response is the stored user reloaded, given the new password that the caller passed in
 * when building this callback, saved again, and the activity finished.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.UserStorage;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

class ModifyPwdCallback implements ResultCallback {

	final PersonalModifyPwdActivity activity;
	final String newPassword;
	
	ModifyPwdCallback(PersonalModifyPwdActivity activity, String newPassword){
		this.activity = activity;
		this.newPassword = newPassword;
	}
	@Override
	public void onResult(Response response) {
		ToastUtils.showToast(activity.context, response.getMessage());
		if (CommonUtils.isSuccessResponse(response)) {
			// Later requests send the stored password, so it follows the change.
			UserInfo user = UserStorage.loadUser(activity.context);
			user.setPassword(newPassword);
			UserStorage.saveUser(activity.context, user);
			// Finishing only on success keeps the form open after a failure, so the user can
			// correct the input and submit again.
			activity.finish();
		}
	}

}
