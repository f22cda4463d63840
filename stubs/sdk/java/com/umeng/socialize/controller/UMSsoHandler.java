package com.umeng.socialize.controller;

import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng share SDK's single sign-on handler: a platform and its request code; no
 * sign-on takes place.
 */
public class UMSsoHandler {

	public final SHARE_MEDIA platform;
	public final int requestCode;

	protected UMSsoHandler(SHARE_MEDIA platform, int requestCode) {
		this.platform = platform;
		this.requestCode = requestCode;
	}

	/**
	 * The activity result is dropped here; the real handler completes the sign-on from it.
	 */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
