/*
 * Carries one request outcome: data is the body or parsed object, code is an HTTP, server or
 * negative local code, and message is its text.
 */
package com.bellelix.carowners.utils.http;

/**
 * 网络返回结果
 * 
 */
public class Response {

	private Object data;
	private int code;
	private String message;

	public Response() {

	}

	public Response(Object data, int code, String message) {
		this.data = data;
		this.code = code;
		this.message = message;
	}

	public Object getData() {
		return data;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

}
