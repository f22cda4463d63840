package com.bellelix.carowners.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellelix.carowners.server.CarOwnersServer;
import com.bellelix.carowners.ui.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host, Robolectric, as the launcher does it: starts the replacement
 * server, launches SplashActivity, runs the main looper and follows each activity the app starts
 * by itself, printing each screen reached with its visible texts. Run it with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/** How long the app may stay quiet before the start ends. */
	private static final long QUIET_MILLIS = 6000;

	@Test
	public void start() throws InterruptedException {
		CarOwnersServer.start();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
		Activity screen = show(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
		long quietSince = System.currentTimeMillis();
		while (System.currentTimeMillis() - quietSince < QUIET_MILLIS) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				screen = show(Robolectric.buildActivity(activityClass(next), next).setup().get());
				quietSince = System.currentTimeMillis();
			}
			Thread.sleep(50);
		}
		System.out.println("== the app waits for the user on " + screen.getClass().getSimpleName());
	}

	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Activity show(Activity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> texts = new ArrayList<String>();
		collectTexts(activity.getWindow().getDecorView(), texts);
		System.out.println("== screen " + activity.getClass().getSimpleName() + ": " + texts);
		return activity;
	}

	private static void collectTexts(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
