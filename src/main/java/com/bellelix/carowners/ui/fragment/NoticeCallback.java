/*
 * Handles the reply to the notices request. On success, it starts PersonalPushActivity with the
 * reply data as "push_list" and does not wait for a result. On failure, it shows the server's
 * message as a toast.
 */
package com.bellelix.carowners.ui.fragment;

import android.content.Intent;

import com.bellelix.carowners.ui.PersonalPushActivity;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

import java.io.Serializable;

/**
 * Opens the user's notices.
 */
class NoticeCallback implements ResultCallback {
	final MainPersonalFragment fragment;

	NoticeCallback(MainPersonalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			Intent intent = new Intent(fragment.context, PersonalPushActivity.class);
			// The cast requires the reply data to be Serializable; otherwise it throws
			// ClassCastException.
			intent.putExtra("push_list", (Serializable) response.getData());
			fragment.startActivity(intent);
		} else {
			ToastUtils.showToast(fragment.context, response.getMessage());
		}
	}
}
