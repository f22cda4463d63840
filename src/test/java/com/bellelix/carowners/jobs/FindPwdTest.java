/*
 * Drives the forgotten-password screen against the test server. One test resets a password through
 * the SMS code and then logs in with it. One checks that the code button's countdown outlives the
 * screen but is not shared with the register screen. One checks that an unknown number gets no
 * code.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.ui.FindPwdActivity;
import com.bellelix.carowners.ui.LoginActivity;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.ui.RegisterActivity;
import com.bellelix.carowners.utils.UserStorage;

import org.junit.Test;

/** Issue 5.5: find the password with an SMS code. */
public class FindPwdTest extends JobTestBase {

	@Test
	public void rightCodeResetsThePasswordAndLogsIn() {
		server.createAccount("15800000001", "pass123");
		LoginActivity login = open(LoginActivity.class, new Intent());
		click(login, R.id.tv_findpwd);
		FindPwdActivity find = follow(FindPwdActivity.class);
		type(find, R.id.et_phonenum, "15800000001");
		click(find, R.id.btn_token);
		untilToast("验证码已发送");
		// The code typed is cut from the latest SMS the server holds for this number, so the send
		// step above must have finished first.
		type(find, R.id.et_token, RegisterTest.code(server.lastSms("15800000001")));
		click(find, R.id.btn_confirm);

		MainActivity main = follow(MainActivity.class);
		assertEquals("15800000001", ((UserInfo) main.getIntent().getSerializableExtra("userinfo")).getPhonenum());
		// The user never types the new password: the test reads what was stored locally and
		// expects the latest SMS to carry it.
		String password = UserStorage.loadUser(app).getPassword();
		assertTrue(server.lastSms("15800000001").contains(password));
		assertTrue(find.isFinishing());
		// The finished screen's result code is fed back to login by hand, and login must then
		// close itself.
		shadowOf(login).receiveResult(new Intent(login, FindPwdActivity.class), shadowOf(find).getResultCode(), null);
		assertTrue(login.isFinishing());
		// Runs this screen's countdown out before the test ends.
		RegisterTest.runCountdownOut((Button) find.findViewById(R.id.btn_token));
		login("15800000001", password);
	}

	@Test
	public void itsCountdownResumesAndIsNotTheRegisterOne() {
		server.createAccount("15800000002", "pass123");
		FindPwdActivity find = open(FindPwdActivity.class, new Intent());
		type(find, R.id.et_phonenum, "15800000002");
		click(find, R.id.btn_token);
		Button token = (Button) find.findViewById(R.id.btn_token);
		// The button turning unclickable is the sign that the countdown has begun.
		until("the countdown", () -> !token.isClickable());
		find.finish();
		RegisterActivity register = open(RegisterActivity.class, new Intent());
		assertTrue(((Button) register.findViewById(R.id.btn_token)).isClickable());

		// A fresh instance still shows the button disabled, so the countdown is kept outside the
		// activity that started it.
		Button resumed = (Button) open(FindPwdActivity.class, new Intent()).findViewById(R.id.btn_token);
		assertFalse(resumed.isClickable());
		RegisterTest.runCountdownOut(resumed);
	}

	@Test
	public void aPhoneWithoutAccountGetsNoCode() {
		FindPwdActivity find = open(FindPwdActivity.class, new Intent());
		type(find, R.id.et_phonenum, "15800000003");
		click(find, R.id.btn_token);
		untilToast("该手机号尚未注册");
		// Still clickable, so a refused number starts no countdown.
		assertTrue(((Button) find.findViewById(R.id.btn_token)).isClickable());
	}
}
