/*
 * Handles the reply to the fragment's auction-list request. On success, it puts the reply data in
 * the "auction_list" extra, adds the fragment's current gold as "money", and starts the screen for
 * a result. Any other reply shows the server's message as a toast.
 */
package com.bellelix.carowners.ui.fragment;

import android.content.Intent;

import com.bellelix.carowners.ui.PersonalAuctionActivity;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

import java.io.Serializable;

/**
 * Opens the auction list with the user's coins; MainActivity reads its result (201).
 */
class AuctionCallback implements ResultCallback {
	final MainPersonalFragment fragment;

	AuctionCallback(MainPersonalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			Intent intent = new Intent(fragment.context, PersonalAuctionActivity.class);
			// The cast throws ClassCastException if the reply data is not Serializable.
			intent.putExtra("auction_list", (Serializable) response.getData());
			intent.putExtra("money", fragment.userInfo.getGold());
			fragment.startActivityForResult(intent, 0);
		} else {
			ToastUtils.showToast(fragment.context, response.getMessage());
		}
	}
}
