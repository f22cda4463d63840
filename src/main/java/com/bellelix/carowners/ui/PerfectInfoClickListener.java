/*
 * Captures the typed value and sends it through saveNickname when the edited item is the nickname,
 * otherwise through submitInfo.
 */
package com.bellelix.carowners.ui;

import android.view.View;

class PerfectInfoClickListener implements View.OnClickListener {
	
	final PerfectInfoActivity activity;

	PerfectInfoClickListener(PerfectInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.itemValue = activity.inputEdit.getText().toString();
		// itemName must not be null here, since equals is called on it.
		if (activity.itemName.equals("nickname")) {
			activity.saveNickname();
		} else {
			activity.submitInfo();
		}
	}

}
