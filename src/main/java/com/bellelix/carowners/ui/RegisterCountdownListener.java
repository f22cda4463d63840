/*
 * Drives the code button from CountdownTimer. Each tick shows the seconds left and blocks clicks,
 * and when the countdown finishes the original label and clickability come back.
 */
package com.bellelix.carowners.ui;

class RegisterCountdownListener implements com.bellelix.carowners.utils.CountdownTimer.CountdownListener{
	
	RegisterCountdownListener(RegisterActivity activity) {
		this.activity = activity;
	}
	
	final RegisterActivity activity;

	@Override
	public void onFinish() {
		activity.btnToken.setText("获取验证码");
		activity.btnToken.setClickable(true);
	}

	@Override
	public void onTick(int seconds) {
		activity.btnToken.setText(seconds + "秒");
		activity.btnToken.setClickable(false);
	}
}
