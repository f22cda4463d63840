/*
 * Forwards each broadcast with the action "refresh_info" to a single listener. register stores the
 * listener before it registers the receiver, so a broadcast that arrives right after registration
 * already finds the listener in place.
 */
package com.bellelix.carowners.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hands every "refresh_info" broadcast to its listener.
 */
public class RefreshInfoBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Gets the whole intent, so any extras the sender added reach the listener.
	 */
	public static interface RefreshInfoListener {
		void onRefresh(Intent intent);
	}

	private RefreshInfoListener listener;

	public void register(Context context, RefreshInfoListener listener) {
		this.listener = listener;
		context.registerReceiver(this, new IntentFilter("refresh_info"));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		listener.onRefresh(intent);
	}
}
