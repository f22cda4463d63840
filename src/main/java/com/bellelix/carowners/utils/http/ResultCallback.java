package com.bellelix.carowners.utils.http;

/**
 * 返回消息回调函数
 * 
 */
public interface ResultCallback {

	/**
	 * result callback
	 * 
	 * @param response
	 */
	public void onResult(Response response);

}
