/*
 * Handles the server's answer to a share report: only a successful response calls onShareSuccess
 * on the events fragment's host activity through EventsCallback.
 */
package com.bellelix.carowners.ui.fragment;

import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

class ShareCallback implements ResultCallback {
	final ShareListener shareListener;

	ShareCallback(ShareListener listener) {
		shareListener = listener;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			shareListener.owner.callback.onShareSuccess();
		}
	}
}
