/*
 * Drives the label and clickability of the code-request button from a CountdownTimer so a new code
 * cannot be requested while the countdown runs.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.utils.CountdownTimer;

class FindPwdSmsCountdownListener implements CountdownTimer.CountdownListener {
	
	final FindPwdActivity activity;

	FindPwdSmsCountdownListener(FindPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.tokenButton.setText("获取验证码");
		activity.tokenButton.setClickable(true);
		
	}

	@Override
	public void onTick(int time) {
		activity.tokenButton.setText(time + "秒");
		// Disabling on every tick keeps the button unusable until onFinish re-enables it.
		activity.tokenButton.setClickable(false);
		
	}

}
