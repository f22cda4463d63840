/*
 * Starts the app from SplashActivity and checks where it goes. The first start opens the guide
 * pages and later starts open login. A stored login opens MainActivity with the user and starts
 * the push service, and a newer server version brings up the upgrade dialog first. Started intents
 * and services are read from the application shadow, so anything started earlier must be consumed
 * or cleared first.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.service.PushService;
import com.bellelix.carowners.service.UpdateService;
import com.bellelix.carowners.ui.LoginActivity;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.ui.MoreHelpActivity;
import com.bellelix.carowners.ui.SplashActivity;
import com.bellelix.carowners.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 5.1: the start from SplashActivity. */
public class StartTest extends JobTestBase {

	@Test
	public void firstStartShowsGuidePagesAndLaterStartsOpenLogin() {
		open(SplashActivity.class, new Intent());
		Intent guide = nextStarted();
		assertEquals(MoreHelpActivity.class.getName(), guide.getComponent().getClassName());
		// The first-start guide is opened with the extra start set to 1.
		assertEquals(1, guide.getIntExtra("start", 0));

		open(SplashActivity.class, new Intent());
		follow(LoginActivity.class);
	}

	@Test
	public void storedLoginOpensMainWithTheUserAndStartsPushService() {
		newUser("13800000001");
		// Setting up the user may already have started services. Clearing them makes the next
		// started service one that the splash screen started.
		shadowOf(app).clearStartedServices();
		open(SplashActivity.class, new Intent());
		MainActivity main = follow(MainActivity.class);
		assertEquals("13800000001", ((UserInfo) main.getIntent().getSerializableExtra("userinfo")).getPhonenum());
		assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void newerVersionOffersTheUpdateAndGoesOn() {
		server.setLatestVersion("9.9");
		open(SplashActivity.class, new Intent());
		AlertDialog dialog = upgradeDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent update = shadowOf(app).getNextStartedService();
		assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
		// The update service is given the APK url, which must lie under Constants.baseUrl.
		assertTrue(update.getStringExtra("url").startsWith(Constants.baseUrl));
		// After either dialog button the splash screen goes on to the first-start guide.
		follow(MoreHelpActivity.class);
	}

	@Test
	public void cancellingTheUpdateGoesOn() {
		server.setLatestVersion("9.9");
		open(SplashActivity.class, new Intent());
		upgradeDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		follow(MoreHelpActivity.class);
	}

	private static AlertDialog upgradeDialog() {
		// The version check is asynchronous, so this waits for any alert dialog and then checks
		// its title.
		until("the upgrade dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("车主云 升级", shadowOf(dialog).getTitle().toString());
		return dialog;
	}
}
