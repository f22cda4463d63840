/*
 * Background countdown that posts the seconds left until an auction deadline to the activity's
 * handler, once a second, for as long as the activity's active flag stays true.
 */
package com.bellelix.carowners.ui;

import android.os.Message;

import java.util.Date;

class AuctionCountdownThread extends Thread {

	final AuctionInfoActivity activity;
	final String deadline;

	AuctionCountdownThread(AuctionInfoActivity activity, String deadline) {
		this.activity = activity;
		this.deadline = deadline;
	}

	@Override
	public void run() {
		// parseTime gives milliseconds, so a deadline 90,500 ms away starts the count at 90.
		long secondsLeft = (activity.parseTime(deadline) - new Date().getTime()) / 1000;
		while (activity.active) {
			secondsLeft--;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Each message has what 1 and the remaining seconds boxed as a Long.
			Message message = activity.handler.obtainMessage(1, secondsLeft);
			activity.handler.sendMessage(message);
		}
	}

}
