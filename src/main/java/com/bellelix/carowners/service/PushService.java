package com.bellelix.carowners.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bellelix.carowners.request.UserRequests;

/**
 * Started after a login: posts a notification for each message not pushed yet, then stops.
 */
public class PushService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		UserRequests.requestMessages(this, "0", new PushMessagesCallback(this));
		// If the process is killed, the service is not restarted. This callback's stopSelf ends it
		// otherwise.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
