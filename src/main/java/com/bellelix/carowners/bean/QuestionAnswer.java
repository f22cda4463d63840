/*
 * Pairs a question id with a chosen answer. The answer can be replaced through setAnswer; the id
 * cannot, since it has no setter.
 */
package com.bellelix.carowners.bean;

import java.io.Serializable;

public class QuestionAnswer implements Serializable {

	private String id;
	private String answer;

	public QuestionAnswer(String id, String answer) {
		this.id = id;
		this.answer = answer;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
