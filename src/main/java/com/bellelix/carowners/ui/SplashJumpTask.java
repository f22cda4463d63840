/*
 * Waits for the splash delay and then opens the target screen: a first-run help screen is marked
 * as seen and started with a start flag, and any other screen receives the user info under
 * "userinfo".
 */
package com.bellelix.carowners.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bellelix.carowners.utils.UserStorage;

class SplashJumpTask implements Runnable {

	final SplashActivity activity;
	final Class targetClass;

	SplashJumpTask(SplashActivity activity, Class targetClass) {
		this.activity = activity;
		this.targetClass = targetClass;
	}

	@Override
	public void run() {
		try {
			// splashDelay is milliseconds, already shortened by the update check callbacks for
			// time spent checking.
			Thread.sleep(activity.splashDelay);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			// Being in finally, the navigation runs even if the sleep is interrupted.
			Intent intent = new Intent();
			intent.setClass(activity.context, targetClass);
			// Only MoreHelpActivity marks the first run as done; others get the stored user
			// instead.
			if (targetClass == MoreHelpActivity.class) {
				UserStorage.markFirstTimeDone(activity.context);
				intent.putExtra("start", 1);
			} else {
				Bundle bundle = new Bundle();
				bundle.putSerializable("userinfo", activity.userInfo);
				intent.putExtras(bundle);
			}
			activity.startActivity(intent);
			activity.finish();
		}
	}

}
