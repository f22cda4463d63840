/*
 * Splash screen that starts with a version check and can log in automatically from stored
 * credentials before moving on after a delay. checkLogin sends the stored phone and password to
 * LoginRequest, and SplashLoginCallback opens MainActivity on success or calls gotoNextPage
 * otherwise. splashDelay starts at 2000 ms and is reduced by the time requests take. navigateTo
 * clamps it at zero before SplashJumpTask runs on its own thread.
 */
package com.bellelix.carowners.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.request.LoginRequest;
import com.bellelix.carowners.request.VersionRequest;
import com.bellelix.carowners.app.BaseActivity;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.utils.UserStorage;

public class SplashActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		context = this;
		MobclickAgent.updateOnlineConfig(context);
		MobclickAgent.setSessionContinueMillis(60000);
		checkVersion();
	}

	/**
	 * Back is ignored, so the splash cannot be left before it navigates.
	 */
	@Override
	public void onBackPressed() {
		// do nothing
	}

	final void checkLogin() {
		
		// startTime lets SplashLoginCallback subtract the login request's duration from
		// splashDelay.
		long startTime = System.currentTimeMillis();
		
		UserInfo userInfo = UserStorage.loadUser(context);
		String phonenumber = userInfo.getPhonenum();
		String password = userInfo.getPassword();
		
		// If either credential is missing, no login request is sent and the flow goes straight on.
		if (TextUtils.isEmpty(phonenumber) || TextUtils.isEmpty(password)) {
			gotoNextPage();
		} else {
			LoginRequest.requestLogin(context, phonenumber, password, false, new SplashLoginCallback(this,startTime,password));
		}
	}

	final void gotoNextPage() {
		// Users whose first-time flag is done go to LoginActivity, and all others go to
		// MoreHelpActivity.
		if (UserStorage.isFirstTimeDone(context)) {
			navigateTo(LoginActivity.class);
		} else {
			navigateTo(MoreHelpActivity.class);
		}
	}

	private void clampDelay() {
		// A 2500 ms request gives 2000 - 2500 = -500, which is clamped to 0, so the jump happens
		// without waiting.
		splashDelay = splashDelay < 0 ? 0 : splashDelay;
	}

	final void navigateTo(Class targetClass) {
		clampDelay();
		Thread splashThread = new Thread(new SplashJumpTask(this,targetClass));
		splashThread.start();
	}

	private void checkVersion() {
		long startTime = System.currentTimeMillis();
		VersionRequest.requestVersion(context, false, new SplashUpdateCheckCallback(this,startTime));
	}
	
	long splashDelay = 2000;
	
	Context context;
	/**
	 * Filled by SplashLoginCallback with the logged-in user, including the stored password.
	 */
	UserInfo userInfo;
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
