/*
 * Tests the login screen. A successful login opens the main screen, starts the push service and
 * stores the phone number in preferences in an encoded form that UserStorage reads back. Bad input
 * is refused locally before any request, the server's refusal is shown as a toast, and two back
 * presses exit the app.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.service.PushService;
import com.bellelix.carowners.ui.LoginActivity;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.utils.UserStorage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Issue 5.3: log in. */
public class LoginTest extends JobTestBase {

	@Test
	public void loginKeepsTheUserEncryptedStartsPushAndOpensMain() {
		MainActivity main = newUser("13600000001");
		assertEquals("13600000001", ((UserInfo) main.getIntent().getSerializableExtra("userinfo")).getPhonenum());
		assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// The raw preference value must be non-empty and must not contain the plain number, yet
		// UserStorage must still decode both fields.
		String stored = app.getSharedPreferences("car_owner_data", Context.MODE_PRIVATE).getString("user_phonenum", "");
		assertFalse(stored.isEmpty() || stored.contains("13600000001"));
		assertEquals("13600000001", UserStorage.loadUser(app).getPhonenum());
		assertEquals("pass123", UserStorage.loadUser(app).getPassword());
	}

	@Test
	public void malformedInputSendsNothing() {
		LoginActivity login = open(LoginActivity.class, new Intent());
		// A number starting with 12 is refused with a toast.
		type(login, R.id.et_phonenum, "12600000001");
		type(login, R.id.et_pwd, "pass123");
		click(login, R.id.btn_login);
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		// From here no toast may appear: passwords of 5 and 17 characters are dropped silently,
		// while the 7-character pass123 is accepted elsewhere.
		ShadowToast.reset();
		type(login, R.id.et_phonenum, "13600000001");
		type(login, R.id.et_pwd, "12345");
		click(login, R.id.btn_login);
		type(login, R.id.et_pwd, "12345678901234567");
		click(login, R.id.btn_login);
		// No dialog means no request was begun.
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theServersRefusalIsShown() {
		server.createAccount("13600000002", "pass123");
		LoginActivity login = open(LoginActivity.class, new Intent());
		type(login, R.id.et_phonenum, "13600000002");
		type(login, R.id.et_pwd, "wrong12");
		click(login, R.id.btn_login);
		untilToast("手机号或密码错误");
		assertFalse(login.isFinishing());
		// A refused login starts no activity.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void backTwiceWithinTwoSecondsLeavesTheApp() {
		LoginActivity login = open(LoginActivity.class, new Intent());
		login.onBackPressed();
		assertEquals("再按一次退出应用程序", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		login.onBackPressed();
		assertTrue(login.isFinishing());
		// The second press must also kill the process, not just finish the screen.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
