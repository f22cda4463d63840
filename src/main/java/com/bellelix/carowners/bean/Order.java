/*
 * OrdersCallback expands url with CommonUtils.buildFullUrl and passes time on as the "time" extra.
 */
package com.bellelix.carowners.bean;

import java.io.Serializable;

public class Order implements Serializable {

	private String url;
	private String time;

	public String getUrl() {
		return url;
	}

	public String getTime() {
		return time;
	}
}
