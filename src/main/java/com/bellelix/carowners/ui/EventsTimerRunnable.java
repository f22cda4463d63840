/*
 * Counts elapsed quiz seconds: each run reposts itself on timerHandler one second later, then
 * increments seconds and shows it, so the count keeps repeating for as long as the post chain
 * runs.
 */
package com.bellelix.carowners.ui;

class EventsTimerRunnable implements Runnable {

	final EventsQuestionsActivity activity;

	EventsTimerRunnable(EventsQuestionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.timerHandler.postDelayed(this, 1000);
		activity.seconds++;
		activity.timeText.setText(activity.seconds + "秒");
	}
}
