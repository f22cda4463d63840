package com.bellelix.carowners.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * External storage management utility
 * Handles APK file creation and directory operations
 */
public class StorageUtils {

	/**
	 * Both fields stay null until createApkFile runs while external storage is mounted.
	 */
	public static File appDir = null;
	public static File apkFile = null;

	/**
	 * Create APK file and application directory on external storage
	 * @param versionName Version name used for APK filename
	 */
	public static void createApkFile(String versionName) {
		String storageState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(storageState)) {
			appDir = new File(Environment.getExternalStorageDirectory() + "/CarOwnerCloud/");
			// getName keeps only the last path segment, so a versionName containing "/" cannot
			// point the file outside appDir.
			apkFile = new File(appDir, new File(versionName + ".apk").getName());

			if (!appDir.exists()) {
				appDir.mkdirs();
			}

			// An existing file with the same version name is kept as is, not truncated.
			if (!apkFile.exists()) {
				try {
					apkFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * Check if a file or directory exists at the given path
	 */
	public static boolean fileExists(String filePath) {
		return new File(filePath).exists();
	}

	/**
	 * Check if external storage is mounted and available
	 */
	public static boolean isExternalStorageMounted() {
		// Only MEDIA_MOUNTED counts. Read-only or absent storage returns false.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * Get external storage root directory path
	 * @return Path to external storage root or empty string if unavailable
	 */
	public static String getExternalStorageRoot() {
		String dir = "";
		if (isExternalStorageMounted()) {
			// The trailing separator lets callers append a folder name directly.
			dir = Environment.getExternalStorageDirectory() + File.separator;
		}
		return dir;
	}

	/**
	 * Create directory if it does not exist
	 */
	public static boolean ensureDirectoryExists(String dirPath) {
		boolean exists = fileExists(dirPath);
		if (!exists) {
			File dir = new File(dirPath);
			// Returns false if the directory could not be created.
			return dir.mkdirs();
		}
		return true;
	}
}
