package com.bellelix.carowners.bean.sys;

import java.io.File;

/**
 * A file to upload and the name of its form part.
 */
public class FileInfo {

	/**
	 * Both fields are set in the constructor and never changed afterwards.
	 */
	private File file;
	private String fname;

	public FileInfo(File file, String fname) {
		this.file = file;
		this.fname = fname;
	}

	public File getFile() {
		return file;
	}

	public String getFname() {
		return fname;
	}
}
