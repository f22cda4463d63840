package com.bellelix.carowners.utils;

final class TickRunnableA implements Runnable {
	TickRunnableA(CountdownTimer.CountdownListener listener) {
		this.listener = listener;
	}

	final CountdownTimer.CountdownListener listener;

	@Override
	public void run() {
		int remaining = CountdownTimer.remainingB;
		if (remaining > 0) {
			// Reposts before notifying, so ticks run from 120 down to 1 and onFinish follows a
			// second later.
			CountdownTimer.handlerA.postDelayed(this, 1000);
			listener.onTick(remaining);
			CountdownTimer.remainingB = remaining - 1;
		} else {
			CountdownTimer.handlerA.removeCallbacks(this);
			// Clearing the handler lets the next startCountdownA reset to 120.
			CountdownTimer.handlerA = null;
			listener.onFinish();
		}
	}
}
