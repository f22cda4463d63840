package com.bellelix.carowners.yxapi;

import com.umeng.socialize.controller.activity.YXCallbackActivity;

/**
 * 易信第三方登录，分享授权回调
 * 
 */
public class YXEntryActivity extends YXCallbackActivity {

	
}
