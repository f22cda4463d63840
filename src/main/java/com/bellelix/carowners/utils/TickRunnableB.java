package com.bellelix.carowners.utils;

final class TickRunnableB implements Runnable {
	TickRunnableB(CountdownTimer.CountdownListener listener) {
		this.listener = listener;
	}

	final CountdownTimer.CountdownListener listener;

	@Override
	public void run() {
		int remaining = CountdownTimer.remainingA;
		if (remaining > 0) {
			// Reposts before notifying the listener, so the next tick is already scheduled. Ticks
			// report 120 down to 1, and onFinish follows one second after the 1.
			CountdownTimer.handlerB.postDelayed(this, 1000);
			listener.onTick(remaining);
			CountdownTimer.remainingA = remaining - 1;
		} else {
			CountdownTimer.handlerB.removeCallbacks(this);
			// Clearing the handler lets the next startCountdownB begin again from 120.
			CountdownTimer.handlerB = null;
			listener.onFinish();
		}
	}
}
