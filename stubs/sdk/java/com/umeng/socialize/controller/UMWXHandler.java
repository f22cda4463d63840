package com.umeng.socialize.controller;

/**
 * Stand-in for the Umeng share SDK's WeChat handler: nothing is sent, so the titles go unused.
 */
public class UMWXHandler {

	public UMWXHandler setWXTitle(String title) {
		return this;
	}

	public UMWXHandler setCircleTitle(String title) {
		return this;
	}
}
