/*
 * Holds one car and its owner's details as strings, with getters only. PerfectCallback passes the
 * first car of a returned list to the profile editor under the "car_info" extra, which is why this
 * class must stay Serializable.
 */
package com.bellelix.carowners.bean;

import java.io.Serializable;

public class CarInfo implements Serializable {

	private String id;
	private String realname;
	private String icard;
	private String address;
	private String carnum;
	private String brand;
	private String vfnum;
	private String enginenum;
	private String policynum;
	private String buyflag;

	public String getId() {
		return id;
	}

	public String getRealname() {
		return realname;
	}

	public String getIcard() {
		return icard;
	}

	public String getAddress() {
		return address;
	}

	public String getCarnum() {
		return carnum;
	}

	public String getBrand() {
		return brand;
	}

	public String getVfnum() {
		return vfnum;
	}

	public String getEnginenum() {
		return enginenum;
	}

	public String getPolicynum() {
		return policynum;
	}

	public String getBuyflag() {
		return buyflag;
	}
}
