/*
 * Replaces the personal auction list with the server's list and refreshes the adapter.
 */
package com.bellelix.carowners.ui;

import java.util.List;

import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

class PersonalAuctionListCallback implements ResultCallback {

	final PersonalAuctionActivity activity;
	
	PersonalAuctionListCallback(PersonalAuctionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			// A successful response with no data keeps the old list; a failed one is ignored
			// silently.
			if (response.getData() != null) {
				activity.auctionList.clear();
				// The raw List cast assumes the response holds the element type the adapter
				// expects.
				activity.auctionList.addAll((List) response.getData());
				activity.adapter.notifyDataSetChanged();
			}
		}
	}

}
