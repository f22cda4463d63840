package com.bellelix.carowners.ui.fragment;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.bellelix.carowners.request.AuthRequests;

/**
 * On share completion the share is reported to the server; only its success leads to the reward
 * callback.
 */
class ShareListener implements SocializeListeners.SnsPostListener {
	final MainEventsFragment owner;

	ShareListener(MainEventsFragment eventsFragment) {
		owner = eventsFragment;
	}

	@Override
	public void onStart() {
		
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int stCode,
			SocializeEntity entity) {
		// Only a completed share (status 200) asks the server; a cancelled or failed one does not.
		if (stCode == 200)
			AuthRequests.requestShare(owner.context,
					new ShareCallback(this));
	}
}
