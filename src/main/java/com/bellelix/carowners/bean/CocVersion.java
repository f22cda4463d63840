/*
 * The server's version record: UpdateCallback hands its version, url and desc to
 * UpdateDialog.checkForUpdate.
 */
package com.bellelix.carowners.bean;

import java.io.Serializable;

public class CocVersion implements Serializable {

	private String version;
	private String url;
	private String desc;

	public String getVersion() {
		return version;
	}

	public String getUrl() {
		return url;
	}

	public String getDesc() {
		return desc;
	}
}
