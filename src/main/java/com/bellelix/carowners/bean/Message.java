/*
 * The title and text of one pushed message. PushMessagesCallback turns each one into a
 * notification.
 */
package com.bellelix.carowners.bean;

import java.io.Serializable;

public class Message implements Serializable {

	private String title;
	private String msg;

	public String getTitle() {
		return title;
	}

	public String getMsg() {
		return msg;
	}
}
