/*
 * Reads the typed bid from the auction screen and, only when the activity's checkBid accepts it
 * against currentPrice, sends it with UserRequests.placeBid, passing the bid text on to an
 * AuctionBidResultCallback.
 */
package com.bellelix.carowners.ui;

import android.view.View;

import com.bellelix.carowners.request.UserRequests;

class AuctionBidClickListener implements View.OnClickListener {

	final AuctionInfoActivity activity;

	AuctionBidClickListener(AuctionInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String bid = activity.bidEdit.getText().toString();
		if (activity.checkBid(bid, activity.currentPrice)) {
			// The typed text is handed to the callback so the screen can show exactly what was
			// sent once the server accepts it.
			UserRequests.placeBid(activity.context, activity.auctionId, bid, new AuctionBidResultCallback(this, bid));
		}
	}

}
