/*
 * Handles the server's answer to a bid by reading and updating fields on the AuctionInfoActivity
 * reached through the click listener that created it.
 */
package com.bellelix.carowners.ui;

import android.text.TextUtils;

import com.bellelix.carowners.bean.Auction;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

class AuctionBidResultCallback implements ResultCallback {

	final AuctionBidClickListener bidListener;
	final String bidPrice;

	AuctionBidResultCallback(AuctionBidClickListener listener, String bidPrice) {
		this.bidListener = listener;
		this.bidPrice = bidPrice;
	}

	@Override
	public void onResult(Response response) {
		// The server message is shown for both success and failure.
		ToastUtils.showToast(bidListener.activity.context, response.getMessage());
		if (CommonUtils.isSuccessResponse(response)) {
			// Only an accepted first bid takes the fee.
			if (TextUtils.isEmpty(bidListener.activity.auction.getPrice())) {
				// Both values are parsed with Integer.valueOf, so non-numeric text throws
				// NumberFormatException; for example money "500" and poundage "20" give 480.
				bidListener.activity.currentMoney = Integer.valueOf(bidListener.activity.money) - Integer.valueOf(bidListener.activity.poundage);
				bidListener.activity.myMoneyView.setText("当前车主币：" + bidListener.activity.currentMoney);
			}
			// The displayed current price comes from the Auction in the response, not from the
			// typed bid.
			bidListener.activity.currentPriceView.setText(((Auction)response.getData()).getCurprice() + "车主币");
			bidListener.activity.myPriceView.setText(bidPrice + "车主币");
		}
	}

}
