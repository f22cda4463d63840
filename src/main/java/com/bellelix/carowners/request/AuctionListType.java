/*
 * Captures the generic List<Auction> type for Gson, which erasure would otherwise lose.
 */
package com.bellelix.carowners.request;

import com.google.gson.reflect.TypeToken;
import com.bellelix.carowners.bean.Auction;

import java.util.List;

final class AuctionListType extends TypeToken<List<Auction>> {}
