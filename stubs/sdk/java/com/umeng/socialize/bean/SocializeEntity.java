package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's shared item: the text that was shared.
 */
public class SocializeEntity {

	public final String content;

	public SocializeEntity(String content) {
		this.content = content;
	}
}
