/*
 * Reacts to a refresh-info broadcast by taking any new nickname into the main screen's user info,
 * then running the same update as a successful share.
 */
package com.bellelix.carowners.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.bellelix.carowners.receiver.RefreshInfoBroadcastReceiver;

class MainRefreshInfoListener implements RefreshInfoBroadcastReceiver.RefreshInfoListener {

	final MainActivity activity;

	MainRefreshInfoListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(Intent intent) {
		String nickname = intent.getStringExtra("nickname");
		// An absent or empty nickname extra leaves the stored nickname unchanged.
		if (!TextUtils.isEmpty(nickname)) {
			activity.userInfo.setNickname(nickname);
		}
		activity.onShareSuccess();
	}

}
