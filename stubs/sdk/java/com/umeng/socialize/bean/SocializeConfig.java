package com.umeng.socialize.bean;

import android.app.Activity;

import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.UMWXHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK's configuration, one for the whole app: the platforms the share
 * board offers and the SSO handlers by request code.
 */
public class SocializeConfig {

	private static final SocializeConfig CONFIG = new SocializeConfig();

	private final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();
	private final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<Integer, UMSsoHandler>();

	public static SocializeConfig getSocializeConfig() {
		return CONFIG;
	}

	public void addPlatform(SHARE_MEDIA platform) {
		if (!platforms.contains(platform)) {
			platforms.add(platform);
		}
	}

	public List<SHARE_MEDIA> getPlatforms() {
		return platforms;
	}

	/**
	 * This stub ignores the activity, app id and target URL and only adds WeChat to the share
	 * board, whereas the Umeng SDK uses the app id to reach WeChat.
	 */
	public UMWXHandler supportWXPlatform(Activity activity, String appId, String targetUrl) {
		addPlatform(SHARE_MEDIA.WEIXIN);
		return new UMWXHandler();
	}

	public UMWXHandler supportWXCirclePlatform(Activity activity, String appId, String targetUrl) {
		addPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
		return new UMWXHandler();
	}

	public void supportQQPlatform(Activity activity, String targetUrl) {
		addPlatform(SHARE_MEDIA.QQ);
	}

	public void setSsoHandler(UMSsoHandler handler) {
		addPlatform(handler.platform);
		ssoHandlers.put(handler.requestCode, handler);
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return ssoHandlers.get(requestCode);
	}
}
