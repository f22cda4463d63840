/*
 * Handles the reply to the orders request. On success, it reads one Order from the reply, turns
 * its url into a full address with CommonUtils.buildFullUrl, and starts
 * PersonalAutoInsuranceActivity with that address and the order's time. On failure, it toasts the
 * server's message.
 */
package com.bellelix.carowners.ui.fragment;

import android.content.Intent;

import com.bellelix.carowners.bean.Order;
import com.bellelix.carowners.ui.PersonalAutoInsuranceActivity;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

/**
 * Opens the insurance detail with the ad image and the stored expiry date.
 */
class OrdersCallback implements ResultCallback {
	final MainPersonalFragment fragment;

	OrdersCallback(MainPersonalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			// The cast assumes the data is a single Order. If the data is null, getUrl below
			// throws NullPointerException.
			Order order = (Order) response.getData();
			Intent intent = new Intent(fragment.context, PersonalAutoInsuranceActivity.class);
			intent.putExtra("url", CommonUtils.buildFullUrl(order.getUrl()));
			intent.putExtra("time", order.getTime());
			fragment.startActivity(intent);
		} else {
			ToastUtils.showToast(fragment.context, response.getMessage());
		}
	}
}
