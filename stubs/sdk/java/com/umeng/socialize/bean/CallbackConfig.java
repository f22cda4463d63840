package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's callback marker type.
 */
public class CallbackConfig {

	public static interface ICallbackListener {
	}
}
