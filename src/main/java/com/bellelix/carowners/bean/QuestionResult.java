/*
 * Experience, level and gold values, held as strings and read only through getters. Serializable,
 * so it can be carried in extras.
 */
package com.bellelix.carowners.bean;

import java.io.Serializable;

public class QuestionResult implements Serializable {

	private String exp;
	private String level;
	private String gold;

	public String getExp() {
		return exp;
	}

	public String getLevel() {
		return level;
	}

	public String getGold() {
		return gold;
	}
}
