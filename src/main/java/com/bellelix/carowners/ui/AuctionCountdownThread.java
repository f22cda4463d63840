package com.bellelix.carowners.ui;

import android.os.Message;

import java.util.Date;

class AuctionCountdownThread extends Thread {

	final AuctionInfoActivity activity;
	final String auctionId;

	AuctionCountdownThread(AuctionInfoActivity activity, String auctionId) {
		this.activity = activity;
		this.auctionId = auctionId;
	}

	@Override
	public void run() {
		long currentTime = (activity.parseTime(auctionId) - new Date().getTime()) / 1000;
		while (activity.active) {
			currentTime--;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Message message = activity.handler.obtainMessage(1, currentTime);
			activity.handler.sendMessage(message);
		}
	}

}
