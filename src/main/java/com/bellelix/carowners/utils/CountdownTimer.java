package com.bellelix.carowners.utils;

import android.os.Handler;

/**
 * Two independent second-by-second countdowns kept in static state, one for the register screen's
 * SMS code and one for the find-password screen's. Each countdown is active while its handler is
 * non-null.
 */
public class CountdownTimer {

	static Handler findPwdHandler;
	private static Runnable registerTickRunnable;
	static Handler registerHandler;
	private static Runnable findPwdTickRunnable;
	public static int findPwdRemaining = 0;
	public static int registerRemaining = 0;

	/**
	 * Countdown callback interface for timer ticks and completion.
	 */
	public static interface CountdownListener {
		public void onFinish();
		public void onTick(int remaining);
	}

	/**
	 * Start the find-password countdown from 120 seconds, or resume it with a new listener if
	 * already running
	 *
	 * @param listener Callback for tick and finish events
	 */
	public static void startFindPwdCountdown(CountdownListener listener) {
		// The counter resets to 120 only on a fresh start. Calling this while running keeps the
		// current count and only swaps the listener.
		if (findPwdHandler == null) {
			findPwdRemaining = 120;
			// The Handler binds to the calling thread's Looper, so this must be called on a thread
			// that has one, such as the main thread.
			findPwdHandler = new Handler();
		} else {
			findPwdHandler.removeCallbacks(findPwdTickRunnable);
		}
		findPwdTickRunnable = new FindPwdTickRunnable(listener);
		findPwdHandler.post(findPwdTickRunnable);
	}

	/**
	 * Start the register countdown from 120 seconds, or resume it with a new listener if already
	 * running
	 *
	 * @param listener Callback for tick and finish events
	 */
	public static void startRegisterCountdown(CountdownListener listener) {
		// Same restart rules as the find-password countdown.
		if (registerHandler == null) {
			registerRemaining = 120;
			registerHandler = new Handler();
		} else {
			registerHandler.removeCallbacks(registerTickRunnable);
		}
		registerTickRunnable = new RegisterTickRunnable(listener);
		registerHandler.post(registerTickRunnable);
	}
}
