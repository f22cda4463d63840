/*
 * Covers the notices row (row 0 of the Personal list) and PushService. A new user is expected to
 * have a single welcome message with the title and text below. The list shows it even after the
 * service has pushed it, the service posts one notification for it only once, and when the session
 * is lost the server's message is shown and no screen opens. runPush builds and starts the service
 * from the intent that the login started, then waits for it to stop itself.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.service.PushService;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.ui.PersonalPushActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

/** Personal tab, 推送通知: the user's messages, and the push service that notifies of them. */
public class NoticesTest extends JobTestBase {

	static final String TITLE = "欢迎加入车主云", TEXT = "每天答题、签到和分享都能赚车主币，快来参加竞拍吧！";

	@Test
	public void noticesListTheUsersMessagesEvenWhenPushed() {
		MainActivity main = newUser("13700000001");
		// The service runs first so the list is checked after the message has already been pushed.
		runPush(shadowOf(app).getNextStartedService());
		click(main, R.id.main_personal);
		clickRow(main, R.id.lv_personal, 0);
		PersonalPushActivity push = follow(PersonalPushActivity.class);
		ListView list = (ListView) push.findViewById(R.id.lv_push);
		// Pushing must not remove the message from the list, nor add a second copy.
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(TITLE, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
		assertEquals(TEXT, ((TextView) row.findViewById(R.id.tv_msg)).getText().toString());
	}

	@Test
	public void pushServiceNotifiesEachMessageOnce() {
		newUser("13700000002");
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(PushService.class.getName(), start.getComponent().getClassName());
		ShadowNotificationManager notices = runPush(start);
		assertEquals(1, notices.size());
		Notification notice = notices.getAllNotifications().get(0);
		assertEquals(TITLE, notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(TEXT, notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		assertEquals(0, runPush(start).size());
	}

	@Test
	public void aLostSessionShowsTheServersMessage() {
		MainActivity main = newUser("13700000003");
		click(main, R.id.main_personal);
		server.reset();
		clickRow(main, R.id.lv_personal, 0);
		untilToast("登录已失效，请重新登录");
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	/** Runs the service as the system would and waits until it stops itself. */
	private ShadowNotificationManager runPush(Intent start) {
		// Flags 0 and start id 1 are passed to onStartCommand, as the system would for a first
		// start.
		ServiceController<PushService> push = Robolectric.buildService(PushService.class, start).create().startCommand(0, 1);
		// The service's own stopSelf marks the end of its work, so the notifications can be
		// counted after it.
		until("the push service to stop", () -> shadowOf(push.get()).isStoppedBySelf());
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	}
}
