package com.bellelix.carowners.utils;

import android.os.Handler;

/**
 * Two independent second-by-second countdowns kept in static state. Each countdown is active while
 * its handler is non-null.
 */
public class CountdownTimer {

	static Handler handlerB;
	private static Runnable tickRunnableA;
	static Handler handlerA;
	private static Runnable tickRunnableB;
	public static int remainingA = 0;
	public static int remainingB = 0;

	/**
	 * Countdown callback interface for timer ticks and completion.
	 */
	public static interface CountdownListener {
		public void onFinish();
		public void onTick(int remainingA);
	}

	/**
	 * Start countdown B from 120 seconds, or resume it with a new listener if already running
	 *
	 * @param listener Callback for tick and finish events
	 */
	public static void startCountdownB(CountdownListener listener) {
		// Countdown B counts remainingA. The counter resets to 120 only on a fresh start. Calling
		// this while running keeps the current count and only swaps the listener.
		if (handlerB == null) {
			remainingA = 120;
			// The Handler binds to the calling thread's Looper, so this must be called on a thread
			// that has one, such as the main thread.
			handlerB = new Handler();
		} else {
			handlerB.removeCallbacks(tickRunnableB);
		}
		tickRunnableB = new TickRunnableB(listener);
		handlerB.post(tickRunnableB);
	}

	/**
	 * Start countdown A from 120 seconds, or resume it with a new listener if already running
	 *
	 * @param listener Callback for tick and finish events
	 */
	public static void startCountdownA(CountdownListener listener) {
		// Countdown A counts remainingB, with the same restart rules as countdown B.
		if (handlerA == null) {
			remainingB = 120;
			handlerA = new Handler();
		} else {
			handlerA.removeCallbacks(tickRunnableA);
		}
		tickRunnableA = new TickRunnableA(listener);
		handlerA.post(tickRunnableA);
	}
}
