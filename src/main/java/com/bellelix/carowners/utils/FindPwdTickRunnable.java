/*
 * Runs one second of the find-password countdown, kept in CountdownTimer's static fields. While
 * time remains, it reposts itself, reports the value and decrements it. At zero it removes itself,
 * drops the handler and reports finish. Starting from 3, the ticks are 3, 2, 1, then finish.
 */
package com.bellelix.carowners.utils;

final class FindPwdTickRunnable implements Runnable {
	FindPwdTickRunnable(CountdownTimer.CountdownListener listener) {
		this.listener = listener;
	}

	final CountdownTimer.CountdownListener listener;

	@Override
	public void run() {
		int remaining = CountdownTimer.findPwdRemaining;
		if (remaining > 0) {
			CountdownTimer.findPwdHandler.postDelayed(this, 1000);
			listener.onTick(remaining);
			CountdownTimer.findPwdRemaining = remaining - 1;
		} else {
			CountdownTimer.findPwdHandler.removeCallbacks(this);
			// Clearing the handler lets the next startFindPwdCountdown begin again from 120.
			CountdownTimer.findPwdHandler = null;
			listener.onFinish();
		}
	}
}
