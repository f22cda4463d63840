package com.bellelix.carowners.ui;

class EventsCountdownRunnable implements Runnable {

	final EventsQuestionsActivity activity;

	EventsCountdownRunnable(EventsQuestionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.timerHandler.postDelayed(this, 1000);
		activity.score++;
		activity.timeText.setText(activity.score + "秒");
	}
}
