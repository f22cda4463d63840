package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

/**
 * Stand-in for the Umeng share SDK's Yixin handler: adds Yixin, or its circle, to the share board.
 */
public class UMYXHandler {

	private final boolean circle;

	public UMYXHandler(Activity activity, String appId) {
		this(activity, appId, false);
	}

	public UMYXHandler(Activity activity, String appId, boolean circle) {
		this.circle = circle;
	}

	public void enableLoadingDialog(boolean enable) {
	}

	public void addToSocialSDK() {
		SocializeConfig.getSocializeConfig().addPlatform(circle ? SHARE_MEDIA.YIXIN_CIRCLE : SHARE_MEDIA.YIXIN);
	}
}
