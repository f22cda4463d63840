/*
 * Sets the activity's refreshing flag before reloading, so that a failed reload, seen in
 * AuctionInfoLoadCallback, leaves the bid button clickable.
 */
package com.bellelix.carowners.ui;

import android.view.View;

class AuctionInfoRefreshClickListener implements View.OnClickListener {

	final AuctionInfoActivity activity;

	AuctionInfoRefreshClickListener(AuctionInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.refreshing = true;
		activity.loadData();
	}

}
