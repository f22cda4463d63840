/*
 * Fills the auction detail screen from the loaded AuctionInfo: it starts the countdown, stores
 * poundage, current price and minimum increase on the activity for later bid checks, and pre-fills
 * the bid box.
 */
package com.bellelix.carowners.ui;

import android.text.TextUtils;

import com.bellelix.carowners.bean.Auction;
import com.bellelix.carowners.bean.AuctionInfo;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

class AuctionInfoLoadCallback implements ResultCallback {

	final AuctionInfoActivity activity;

	AuctionInfoLoadCallback(AuctionInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			activity.auction = (AuctionInfo) response.getData();
			Auction auction = activity.auction.getAuction();
			// The countdown thread starts before any view is filled in, using the deadline from
			// this response.
			activity.startLoadThread(auction.getDeadline());
			activity.poundage = auction.getPoundage();
			activity.imageLoader.displayImage(CommonUtils.buildFullUrl(auction.getAucimg()), activity.logoView, activity.imageOptions);
			activity.nameView.setText(auction.getAucname());
			activity.currentPrice = auction.getCurprice();
			activity.currentPriceView.setText(auction.getCurprice() + "车主币");
			// Both an empty price and "0" are treated as no bid yet by this user.
			if (!TextUtils.isEmpty(activity.auction.getPrice()) && !"0".equals(activity.auction.getPrice())) {
				activity.myPriceView.setText(activity.auction.getPrice() + "车主币");
			} else {
				activity.myPriceView.setText("未出价");
			}
			// Throws NumberFormatException if lowprice is not an integer string.
			activity.minIncrease = Integer.valueOf(auction.getLowprice());
			activity.lowestPriceView.setText("最低加价：" + activity.minIncrease + "车主币");
			// Suggested bid is current price plus minimum increase; for example 100 and 5 give
			// 105.
			activity.bidEdit.setText("" + (Integer.valueOf(activity.currentPrice) + activity.minIncrease));
			activity.bidButton.setClickable(true);
		} else {
			ToastUtils.showToast(activity.context, response.getMessage());
			// The refreshing flag, set by AuctionInfoRefreshClickListener and not cleared here,
			// keeps the button usable when a reload fails; on a first load failure it is disabled.
			if (!activity.refreshing) {
				activity.bidButton.setClickable(false);
			} else {
				activity.bidButton.setClickable(true);
			}
		}
	}

}
