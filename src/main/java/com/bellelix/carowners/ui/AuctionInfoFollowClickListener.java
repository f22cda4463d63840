package com.bellelix.carowners.ui;

import android.view.View;

class AuctionInfoFollowClickListener implements View.OnClickListener {

	final AuctionInfoActivity activity;

	AuctionInfoFollowClickListener(AuctionInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.refreshing = true;
		activity.loadData();
	}

}
