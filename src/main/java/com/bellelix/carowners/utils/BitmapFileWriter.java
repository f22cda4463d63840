package com.bellelix.carowners.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Utility to persist bitmaps to filesystem
 */
public class BitmapFileWriter {

	/**
	 * Save bitmap to temporary file in the app's external storage directory
	 * @param bitmap Source bitmap to persist
	 * @return File reference to saved temporary image
	 * @throws RuntimeException if bitmap is null or the file cannot be opened
	 */
	public static File saveBitmapToTempFile(Bitmap bitmap) {
		// Every call writes to the same temp.png, replacing the previous image.
		if (bitmap != null) {
			// getImageCacheDir returns null when storage is unmounted; the app's temp dir is used then.
			String dir = CommonUtils.getImageCacheDir();
			File destLoc = new File(dir != null ? dir : System.getProperty("java.io.tmpdir"), "/temp.png");
			try {
				FileOutputStream out = new FileOutputStream(destLoc);
				// PNG is lossless, so the quality value 80 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
				out.close();
				return destLoc;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Also reached when the file cannot be opened, so the message does not always mean the
		// bitmap was null.
		throw new RuntimeException("bitmap is null");
	}
}
