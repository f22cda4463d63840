package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's platforms, with the names the share board shows.
 */
public enum SHARE_MEDIA {
	WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), QQ("QQ"), QZONE("QQ空间"), SINA("新浪微博"),
	TENCENT("腾讯微博"), YIXIN("易信"), YIXIN_CIRCLE("易信朋友圈");

	private final String title;

	SHARE_MEDIA(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return title;
	}
}
