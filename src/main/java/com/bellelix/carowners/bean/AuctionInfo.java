/*
 * Pairs an Auction with a separate price string. It is Serializable so that it can travel in
 * extras.
 */
package com.bellelix.carowners.bean;

import java.io.Serializable;

public class AuctionInfo implements Serializable {

	private Auction auction;
	private String price;

	public Auction getAuction() {
		return auction;
	}

	public String getPrice() {
		return price;
	}
}
