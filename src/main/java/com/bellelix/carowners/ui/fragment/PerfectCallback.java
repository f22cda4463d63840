/*
 * Handles the reply to the car-info request. On success, it starts PersonalPerfectInfoActivity for
 * a result, passing the fragment's user object and the first car of the returned list. On failure,
 * it toasts the server's message.
 */
package com.bellelix.carowners.ui.fragment;

import android.content.Intent;

import com.bellelix.carowners.bean.CarInfo;
import com.bellelix.carowners.ui.PersonalPerfectInfoActivity;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

import java.util.List;

/**
 * Opens the profile editor with the user and the first car; MainActivity reads its result (200).
 */
class PerfectCallback implements ResultCallback {
	final MainPersonalFragment fragment;

	PerfectCallback(MainPersonalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			Intent intent = new Intent(fragment.context, PersonalPerfectInfoActivity.class);
			intent.putExtra("user_info", fragment.userInfo);
			// Only index 0 is passed on. An empty list throws IndexOutOfBoundsException here.
			intent.putExtra("car_info", ((List<CarInfo>) response.getData()).get(0));
			fragment.startActivityForResult(intent, 0);
		} else {
			ToastUtils.showToast(fragment.context, response.getMessage());
		}
	}
}
