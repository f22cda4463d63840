package com.bellelix.carowners.wxapi;

import com.umeng.socialize.view.WXCallbackActivity;

/**
 * 微信第三方登录，分享授权回调
 * 
 */
public class WXEntryActivity extends WXCallbackActivity {

}
