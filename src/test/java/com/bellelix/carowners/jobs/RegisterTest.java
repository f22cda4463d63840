/*
 * Registers accounts through LoginActivity's register button against the test server. The SMS the
 * server records for each phone supplies the six-digit code and, after registering, the initial
 * password. The code button starts a 120-second countdown that carries over when the screen is
 * reopened. Each test therefore ends by running the countdown out on the main looper, so no
 * countdown reaches the next test.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.ui.LoginActivity;
import com.bellelix.carowners.ui.RegisterActivity;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Issue 5.4: register with an SMS code. */
public class RegisterTest extends JobTestBase {

	/**
	 * Takes the first run of six digits in the SMS. Both the code message and the message after
	 * registering carry one.
	 */
	static String code(String sms) {
		Matcher digits = Pattern.compile("\\d{6}").matcher(sms);
		assertTrue(sms, digits.find());
		return digits.group();
	}

	/** Runs the running countdown out, so the next test starts with none. */
	static void runCountdownOut(Button button) {
		// 121 seconds covers a full 120-second countdown from any point in it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
		assertEquals("获取验证码", button.getText().toString());
		assertTrue(button.isClickable());
	}

	private RegisterActivity openRegister() {
		LoginActivity login = open(LoginActivity.class, new Intent());
		click(login, R.id.btn_register);
		return follow(RegisterActivity.class);
	}

	@Test
	public void smsCodeCreatesTheAccountWhoseInitialPasswordLogsIn() {
		RegisterActivity register = openRegister();
		type(register, R.id.et_phonenum, "13900000001");
		click(register, R.id.btn_token);
		Button token = (Button) register.findViewById(R.id.btn_token);
		until("the countdown", () -> "120秒".equals(token.getText().toString()));
		assertFalse(token.isClickable());

		type(register, R.id.et_token, code(server.lastSms("13900000001")));
		click(register, R.id.btn_register);
		until("the screen to close", register::isFinishing);
		// After registering, the phone's last SMS holds the initial password, which must log in.
		login("13900000001", code(server.lastSms("13900000001")));
		runCountdownOut(token);
	}

	@Test
	public void reopeningTheScreenResumesTheCountdown() {
		RegisterActivity register = openRegister();
		type(register, R.id.et_phonenum, "13900000002");
		click(register, R.id.btn_token);
		Button token = (Button) register.findViewById(R.id.btn_token);
		until("the countdown", () -> !token.isClickable());
		// After 30 seconds the reopened screen shows 89秒, continuing the same countdown instead of
		// restarting at 120.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		register.finish();

		RegisterActivity again = openRegister();
		Button resumed = (Button) again.findViewById(R.id.btn_token);
		assertFalse(resumed.isClickable());
		assertEquals("89秒", resumed.getText().toString());
		runCountdownOut(resumed);
	}

	@Test
	public void wrongOrMalformedCodesAreRefused() {
		RegisterActivity register = openRegister();
		type(register, R.id.et_phonenum, "13900000003");
		// 12a is malformed and is refused on the device with a toast, which is why the toast is
		// checked without waiting.
		type(register, R.id.et_token, "12a");
		click(register, R.id.btn_register);
		assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

		click(register, R.id.btn_token);
		until("the code", () -> server.lastSms("13900000003") != null);
		String sent = code(server.lastSms("13900000003"));
		// Picks a six-digit code that is sure to differ from the one sent.
		type(register, R.id.et_token, sent.equals("000000") ? "111111" : "000000");
		click(register, R.id.btn_register);
		untilToast("验证码错误，请重新获取");
		assertFalse(register.isFinishing());
		runCountdownOut((Button) register.findViewById(R.id.btn_token));
	}
}
