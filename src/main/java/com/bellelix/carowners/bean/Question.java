/*
 * One question: its id, its text, and its answer choices in select. getSelect returns the array
 * itself, not a copy.
 */
package com.bellelix.carowners.bean;

import java.io.Serializable;

public class Question implements Serializable {

	private String id;
	private String issue;
	private String[] select;

	public String getId() {
		return id;
	}

	public String getIssue() {
		return issue;
	}

	public String[] getSelect() {
		return select;
	}
}
