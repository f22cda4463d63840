/*
 * Holds the logged-in user's values as strings. Every field except signin has a setter, so signin
 * is only set when the object is filled from outside. AuctionCallback reads gold for the "money"
 * extra, and PerfectCallback passes the whole object as "user_info"; both rely on it staying
 * Serializable.
 */
package com.bellelix.carowners.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

	private String id;
	private String phonenum;
	private String password;
	private String sessionid;
	private String icon;
	private String nickname;
	/**
	 * The coin count, kept as text; AuctionCallback forwards it unchanged.
	 */
	private String gold;
	private String exp;
	private String level;
	private String signin;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPhonenum() {
		return phonenum;
	}

	public void setPhonenum(String phonenum) {
		this.phonenum = phonenum;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getGold() {
		return gold;
	}

	public void setGold(String gold) {
		this.gold = gold;
	}

	public String getExp() {
		return exp;
	}

	public void setExp(String exp) {
		this.exp = exp;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * This is the only read-only field; nothing in this class writes it.
	 */
	public String getSignin() {
		return signin;
	}
}
