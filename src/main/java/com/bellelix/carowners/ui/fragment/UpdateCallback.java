/*
 * Handles the reply to the version request and also listens to the dialog it opens. A successful
 * reply's url, version and description go to UpdateDialog.checkForUpdate, with this object as the
 * listener. A failed reply toasts the server's message.
 */
package com.bellelix.carowners.ui.fragment;

import com.bellelix.carowners.bean.CocVersion;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.UpdateDialog;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

/**
 * Offers the server's version, or tells the user this one is the latest.
 */
class UpdateCallback implements ResultCallback, UpdateDialog.UpdateDialogListener {
	final MainMoreFragment fragment;

	UpdateCallback(MainMoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			CocVersion version = (CocVersion) response.getData();
			UpdateDialog.checkForUpdate(fragment.context, version.getUrl(), version.getVersion(), version.getDesc(), this);
		} else {
			ToastUtils.showToast(fragment.context, response.getMessage());
		}
	}

	@Override
	public void onLatestVersion() {
		// Called when checkForUpdate finds no newer version; the user gets a toast saying this is
		// already the latest version.
		ToastUtils.showToast(fragment.context, "已是最新版本");
	}

	@Override
	public void onUpdateConfirmed() {
	}

	@Override
	public void onUpdateCancelled() {
	}
}
