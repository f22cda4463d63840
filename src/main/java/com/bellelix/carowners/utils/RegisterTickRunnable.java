/*
 * Runs one second of the registration countdown held in CountdownTimer's static fields. It queues
 * the next run before calling onTick, so the next tick is already scheduled even if the listener
 * is slow. When the stored value reaches zero, it removes itself, nulls the handler and calls
 * onFinish.
 */
package com.bellelix.carowners.utils;

final class RegisterTickRunnable implements Runnable {
	RegisterTickRunnable(CountdownTimer.CountdownListener listener) {
		this.listener = listener;
	}

	final CountdownTimer.CountdownListener listener;

	@Override
	public void run() {
		int remaining = CountdownTimer.registerRemaining;
		if (remaining > 0) {
			CountdownTimer.registerHandler.postDelayed(this, 1000);
			listener.onTick(remaining);
			CountdownTimer.registerRemaining = remaining - 1;
		} else {
			CountdownTimer.registerHandler.removeCallbacks(this);
			// Clearing the handler lets the next startRegisterCountdown reset to 120.
			CountdownTimer.registerHandler = null;
			listener.onFinish();
		}
	}
}
