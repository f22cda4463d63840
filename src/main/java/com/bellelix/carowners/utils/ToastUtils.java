/*
 * Shows a long-duration toast at once, from either a string resource id or literal text, for
 * validation and error messages elsewhere in the package.
 */
package com.bellelix.carowners.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	/***
	 * 弹出Toast
	 */
	public static void showToast(Context context, int toast) {
		Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
	}

	public static void showToast(Context context, String toast) {
		Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
	}
}
