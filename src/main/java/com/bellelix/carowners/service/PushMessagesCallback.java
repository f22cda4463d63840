/*
 * Handles the reply to PushService's message request. On a successful reply that carries data, it
 * posts one auto-cancelling notification per message. It then stops the service whether or not
 * anything was posted.
 */
package com.bellelix.carowners.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.bellelix.carowners.R;
import com.bellelix.carowners.bean.Message;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

import java.util.List;

class PushMessagesCallback implements ResultCallback {

	final PushService service;

	PushMessagesCallback(PushService service) {
		this.service = service;
	}

	@Override
	public void onResult(Response response) {
		// An empty list comes back without data.
		if (CommonUtils.isSuccessResponse(response) && response.getData() != null) {
			NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
			// An unchecked cast: the reply data is taken to be a list of Message.
			List<Message> messages = (List<Message>) response.getData();
			for (int i = 0; i < messages.size(); i++) {
				Notification notification = new Notification.Builder(service)
						.setSmallIcon(R.drawable.icon)
						.setContentTitle(messages.get(i).getTitle())
						.setContentText(messages.get(i).getMsg())
						.setAutoCancel(true)
						.build();
				// The list index is used as the notification id. Ids therefore restart at 0 on
				// each run, and a later batch replaces earlier notifications that have the same
				// index.
				manager.notify(i, notification);
			}
		}
		service.stopSelf();
	}
}
