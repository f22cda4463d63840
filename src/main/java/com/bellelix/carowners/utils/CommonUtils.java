package com.bellelix.carowners.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bellelix.carowners.utils.http.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Utility class for common operations
 * Provides image processing, user input validation, response handling utilities
 */
public class CommonUtils {
	/**
	 * Check if server response indicates success
	 */
	public static boolean isSuccessResponse(Response response) {
		boolean result = false;
		// Only code 200 counts as success; any other code, including other 2xx codes, is a
		// failure.
		switch (response.getCode()) {
		case 200:
			result = true;
			break;
		}
		return result;
	}

	/**
	 * 拼接URL
	 */
	public static String buildFullUrl(String url) {
		// Backslashes are turned into forward slashes; an empty or null input yields "" instead of
		// the bare base URL.
		return TextUtils.isEmpty(url) ? "" : Constants.baseUrl
				+ url.replaceAll("\\\\", "/");
	}

	/**
	 * Validate Chinese mobile phone number format
	 */
	public static boolean checkPhoneNumber(String phoneNumber, Context context) {
		// The number must be exactly 11 digits with a 13, 14, 15 or 18 prefix. A null argument
		// throws.
		if (!phoneNumber.equals("") && phoneNumber.length() == 11 && isAllDigits(phoneNumber)
				&& (phoneNumber.startsWith("13") || phoneNumber.startsWith("18") || phoneNumber.startsWith("15") || phoneNumber.startsWith("14"))) {
			return true;
		} else {
			ToastUtils.showToast(context, "请输入正确的手机号");
			return false;
		}
	}

	/**
	 * Validate that string contains only digit characters
	 */
	public static boolean isAllDigits(String s) {
		// The pattern also matches "", so callers check the length separately.
		String regex = "^[0-9]*$";
		return s.matches(regex);
	}

	/**
	 * Validate password length constraints (6-16 chars)
	 */
	public static boolean isInvalidPassword(String password) {
		// Returns true when the password is invalid: empty, or outside 6 to 16 characters
		// inclusive.
		return TextUtils.isEmpty(password) || password.length() > 16
				|| password.length() < 6;
	}

	/**
	 * Validate 6-digit verification code
	 */
	public static boolean checkVerifyCode(Context context, String verifyCode) {
		if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() == 6
				&& isAllDigits(verifyCode)) {
			return true;
		} else {
			ToastUtils.showToast(context, "请输入正确的验证码");
			return false;
		}
	}

	/**
	 * Resolve a file path from the data Uri of an intent
	 */
	public static String getPathFromIntent(Context context, Intent intent) {
		Uri originalUri = intent.getData();
		String picturePath = null;
		// Content Uris are resolved through MediaStore's DATA column. Any other scheme uses the
		// Uri path directly.
		if ("content".equals(originalUri.getScheme())) {

			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			ContentResolver contentResolver = context
					.getContentResolver();

			Cursor cursor = contentResolver.query(originalUri,
					filePathColumn, null, null, null);
			// Returns null when the query yields no rows.
			if ((cursor != null) && (cursor.getCount() > 0)) {
				cursor.moveToFirst();
				picturePath = cursor.getString(0);
			}
			if (cursor != null)
				cursor.close();
		} else {
			picturePath = originalUri.getPath();
		}
		return picturePath;
	}

	/**
	 * Scale bitmap down to fit within 200 pixels while maintaining aspect ratio
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap) {
		int height = bitmap.getHeight();
		int width = bitmap.getWidth();
		// A 450x300 image gives 2.25 and becomes 200x133; anything within 200 px is left unscaled.
		float ratio = Math.max(width / 200f, height / 200f);
		if (ratio > 1) {
			height /= ratio;
			width /= ratio;
		}
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * 计算inSampleSize，用于压缩图片
	 */
	public static int calculateSampleSize(BitmapFactory.Options options) {
		int width = options.outWidth;
		int height = options.outHeight;
		// Integer division: 450x300 gives 2, returned as 3; images under 200 px give 1. When the
		// bounds decode fails, outWidth is -1 and the result is 1.
		float sampleSize = Math.max(width / 200, height / 200);
		return (int) sampleSize + 1;
	}

	/**
	 * 对图片进行压缩
	 */
	public static Bitmap decodeSampledBitmap(String pathName) {
		Bitmap bitmap = null;

		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions, without allocating pixels.
		options.inJustDecodeBounds = true;

		// 获取原始大小
		BitmapFactory.decodeFile(pathName, options);

		// 设置inSampleSize
		int inSampleSize = calculateSampleSize(options);

		options.inJustDecodeBounds = false;
		options.inSampleSize = inSampleSize;

		try {
			FileInputStream in = new FileInputStream(new File(pathName));
			bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	/**
	 * Get the image cache directory path
	 * @return image cache directory path, or null if storage not mounted
	 */
	public static String getImageCacheDir() {
		String dir = null;
		if (StorageUtils.isExternalStorageMounted()) {
			dir = StorageUtils.getExternalStorageRoot() + "CarOwnerCloud";
			if (!StorageUtils.fileExists(dir)) {
				// The same CarOwnerCloud folder is used by StorageUtils.createApkFile.
				StorageUtils.ensureDirectoryExists(dir);
			}
		}
		return dir;
	}

}
