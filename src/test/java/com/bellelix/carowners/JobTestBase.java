package com.bellelix.carowners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.bellelix.carowners.server.CarOwnersServer;
import com.bellelix.carowners.ui.LoginActivity;
import com.bellelix.carowners.ui.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app's jobs as its host does, against the replacement server: opens screens from the
 * intents the app starts, types into and clicks their real views, and waits for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

	protected CarOwnersServer server;
	protected Application app;

	@Before
	public void startServer() {
		server = CarOwnersServer.start();
		// Resetting after start means every test begins with a cleared server.
		server.reset();
		app = RuntimeEnvironment.getApplication();
		// Mounted storage makes the app take its external-storage paths, such as the camera cache
		// file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Runs the main looper until the condition holds; background threads go on meanwhile. */
	protected static void until(String what, BooleanSupplier condition) {
		// 15 seconds in all. The 20 ms sleeps let background threads deliver replies between
		// idles.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected <T extends Activity> T open(Class<T> type, Intent intent) {
		// setClass aims the intent at the screen, and setup drives it through create, start and
		// resume.
		return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
	}

	/** Waits for the next activity the app starts, checks it and opens it with the app's intent. */
	protected <T extends Activity> T follow(Class<T> type) {
		Intent intent = nextStarted();
		// Checks the class the app chose, then builds the screen from that exact intent, extras
		// included.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	protected Intent nextStarted() {
		Intent[] next = new Intent[1];
		// A one-slot array, because the lambda cannot assign a local variable.
		until("an activity to start", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
		return next[0];
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull(view);
		view.performClick();
		// Idle so the work the click posted has run before the caller checks anything.
		idle();
	}

	/** Clicks a row of a list or grid as the user's tap does. */
	protected static void clickRow(Activity activity, int id, int position) {
		AdapterView<?> list = (AdapterView<?>) activity.findViewById(id);
		// Idling first lets the list lay out its rows. The child index is counted from the first
		// visible position.
		idle();
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
		idle();
	}

	protected static void untilToast(String text) {
		until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Logs in through LoginActivity and opens MainActivity as the login does. */
	protected MainActivity login(String phone, String password) {
		LoginActivity login = open(LoginActivity.class, new Intent());
		type(login, R.id.et_phonenum, phone);
		type(login, R.id.et_pwd, password);
		click(login, R.id.btn_login);
		return follow(MainActivity.class);
	}

	/** An account made as registering makes one, logged in through the app. */
	protected MainActivity newUser(String phone) {
		// A fixed password, so the login below can type it.
		server.createAccount(phone, "pass123");
		return login(phone, "pass123");
	}
}
