/*
 * Forwards the events fragment's share-success callback to MainActivity.onShareSuccess.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.ui.fragment.MainEventsFragment;

class MainEventsListener implements MainEventsFragment.EventsCallback {

	final MainActivity activity;

	MainEventsListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShareSuccess() {
		activity.onShareSuccess();
	}

}
