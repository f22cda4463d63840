/*
 * Holds server settings that are read once from a native library: a secret key, a base URL, and
 * endpoint paths that are each appended to the base URL to form full request URLs. Every value is
 * computed when the class is first initialized, so all URLs stay fixed for the life of the
 * process. UserStorage uses the secret key and CommonUtils.buildFullUrl uses the base URL.
 */
package com.bellelix.carowners.utils;

public class Constants {

	/* Load native library */
	static {
		// This block runs before the field initializers below because static initializers run in
		// textual order. If the library fails to load, class initialization fails and no field can
		// be used.
		System.loadLibrary("constants");
	}

	public static native String getUrl();

	public static native String getSecretKey();

	public static native String getPhoneToken();

	public static native String register();

	public static native String login();

	public static native String getuserinfo();

	public static native String modifypw();

	public static native String setmsg();

	public static native String getmsg();

	public static native String getpro();

	public static native String bid();

	public static native String getversion();

	public static native String orderbuy();

	public static native String subans();

	public static native String getexp();

	public static native String findpw();

	public static native String uploadicon();

	public static native String getauclist();

	public static native String getaucdetail();

	public static native String getordertime();

	public static native String getcarinfo();

	public static native String signin();

	public static native String share();

	public static native String updatecar();

	public static native String updateuser();

	public static native String delmsg();

	/**
	 * Read at class initialization, before any URL field is built. UserStorage passes it to
	 * ParamUtils to encrypt and decrypt stored user data.
	 */
	public static final String secretKey = getSecretKey();
	/**
	 * Must stay above every field that appends to it. A static field read before its initializer
	 * runs is still null, so those strings would start with "null".
	 */
	public static final String baseUrl = getUrl();
	/**
	 * The only endpoint path written in Java instead of being returned by a native method.
	 */
	public static final String downloadUrl = baseUrl + "act/act_download.do";

	/* Account Management Interfaces */

	public static final String loginUrl = baseUrl + login();
	public static final String registerUrl = baseUrl + register();
	public static final String phoneTokenUrl = baseUrl + getPhoneToken();

	public static final String findPwUrl = baseUrl + findpw();
	public static final String proUrl = baseUrl + getpro();
	public static final String subAnsUrl = baseUrl + subans();
	public static final String signinUrl = baseUrl + signin();
	public static final String shareUrl = baseUrl + share();
	public static final String modifyPwUrl = baseUrl + modifypw();
	public static final String orderTimeUrl = baseUrl + getordertime();
	public static final String orderBuyUrl = baseUrl + orderbuy();

	public static final String userInfoUrl = baseUrl + getuserinfo();
	public static final String updateUserUrl = baseUrl + updateuser();
	public static final String getMsgUrl = baseUrl + getmsg();
	public static final String setMsgUrl = baseUrl + setmsg();
	public static final String delMsgUrl = baseUrl + delmsg();

	/* Vehicle Management */
	public static final String carInfoUrl = baseUrl + getcarinfo();
	public static final String updateCarUrl = baseUrl + updatecar();

	public static final String versionUrl = baseUrl + getversion();
	public static final String expUrl = baseUrl + getexp();
	public static final String uploadIconUrl = baseUrl + uploadicon();

	/* Auction Related */
	public static final String aucListUrl = baseUrl + getauclist();
	public static final String aucDetailUrl = baseUrl + getaucdetail();
	public static final String bidUrl = baseUrl + bid();
}
