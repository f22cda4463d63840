/*
 * Holds one auction's values, all as strings with getters only and no setters, so nothing in this
 * class changes them after they are filled. It is Serializable, so it can be carried in intent
 * extras and saved state.
 */
package com.bellelix.carowners.bean;

import java.io.Serializable;

public class Auction implements Serializable {

	private String id;
	private String aucname;
	private String aucimg;
	private String curprice;
	private String price;
	private String deadline;
	private String lowprice;
	private String poundage;

	public String getId() {
		return id;
	}

	public String getAucname() {
		return aucname;
	}

	public String getAucimg() {
		return aucimg;
	}

	public String getCurprice() {
		return curprice;
	}

	public String getPrice() {
		return price;
	}

	public String getDeadline() {
		return deadline;
	}

	public String getLowprice() {
		return lowprice;
	}

	public String getPoundage() {
		return poundage;
	}
}
