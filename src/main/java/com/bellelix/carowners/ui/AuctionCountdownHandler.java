package com.bellelix.carowners.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Renders the auction time left; msg.obj must be a Long count of seconds.
 */
class AuctionCountdownHandler extends Handler {

	AuctionCountdownHandler(AuctionInfoActivity activity) {
		this.activity = activity;
	}

	final AuctionInfoActivity activity;

	@Override
	public void handleMessage(Message msg) {
		long countNum = (Long) msg.obj;
		// At zero or below the loading thread stops and the text stays at zero. A message the
		// thread sent before it stopped finds loadThread already null.
		if (countNum <= 0) {
			activity.active = false;
			if (activity.loadThread != null) {
				activity.loadThread.interrupt();
			}
			activity.loadThread = null;
			activity.dateView.setText("距离截止还剩：0秒");
			return;
		}
		// Splits seconds into parts; 90061 gives 1 day, 1 hour, 1 minute, 1 second.
		long dayCountNum = countNum / (24 * 3600);
		long hourCountNum = (countNum / 3600 - 24 * dayCountNum);
		long minCountNum = (countNum / 60 - 24 * dayCountNum * 60 - hourCountNum * 60);
		long secCountNum = (countNum - 24 * dayCountNum * 60 * 60
				- hourCountNum * 60 * 60 - minCountNum * 60);

		String days = "";
		String hours = "";
		String minutes = "";
		String seconds = "";
		// Leading zero units are dropped, so under a minute only the seconds are shown.
		if (dayCountNum != 0) {
			days = dayCountNum + "天";
			hours = hourCountNum + "小时";
			minutes = minCountNum + "分";
			seconds = secCountNum + "秒";
		} else if (hourCountNum != 0) {
			hours = hourCountNum + "小时";
			minutes = minCountNum + "分";
			seconds = secCountNum + "秒";
		} else if (minCountNum != 0) {
			minutes = minCountNum + "分";
			seconds = secCountNum + "秒";
		} else {
			seconds = secCountNum + "秒";
		}
		activity.dateView.setText("距离截止还剩:" + days + hours + minutes + seconds);
	}
}
