package com.bellelix.carowners.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Update Dialog
 * Utility for checking and displaying version update notifications
 */
public class UpdateDialog {

	/**
	 * Callback interface for update dialog user interactions
	 */
	public static interface UpdateDialogListener {
	  public void onLatestVersion();
	  public void onUpdateConfirmed();
	  public void onUpdateCancelled();

   }

	/**
	 * Check version and display update dialog
	 * @param context Application context
	 * @param apkUrl Download URL for APK file
	 * @param versionName New version name from server
	 * @param description Release notes or update description
	 * @param listener Callback for dialog events
	 */
  public static void checkForUpdate(Context context, String apkUrl, String versionName, String description,
      UpdateDialogListener listener) {
    PackageInfo pinfo = null;
       try {
				PackageManager pm = context.getPackageManager();
				pinfo = pm.getPackageInfo(context.getPackageName(), 0);
				String thisVersionName = String.valueOf(pinfo.versionName);
			// Plain string equality. Any difference, older or newer, shows the update prompt.
			if (thisVersionName.equals(versionName)) {
				if (listener != null) {
					listener.onLatestVersion();
				}
			} else {
				// Needs a Context that can show a dialog, such as an Activity.
				AlertDialog.Builder uDialog = new AlertDialog.Builder(context);
				uDialog.setTitle("车主云 升级").setMessage(description)
						.setPositiveButton("更新", new UpdateClickListener(context, apkUrl, listener))
						.setNegativeButton("取消", new CancelClickListener(listener));
				uDialog.create().show();
			}
		} catch (PackageManager.NameNotFoundException e) {
			   // The NameNotFoundException here comes from looking up this app's own package.
			   ToastUtils.showToast(context, "获取更新信息失败");
     		e.printStackTrace();
		}
		}
}
