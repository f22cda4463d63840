/*
 * Checks the update row of the More tab. With a newer server version, the reply arrives under a
 * loading dialog and brings up the upgrade dialog. Confirming starts UpdateService, which is run
 * by hand here to download the APK to external storage and open the package installer. With the
 * same version the app only shows a toast, and cancelling the offer starts nothing. Started
 * services are cleared first, so the next one seen is the update.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.service.UpdateService;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.utils.http.LoadingDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** 检测更新 on the More tab and the APK download. */
public class UpdateTest extends JobTestBase {

	@Test
	public void newerVersionDownloadsTheApkAndOpensTheInstaller() throws Exception {
		server.setLatestVersion("1.1");
		MainActivity main = newUser("13500000011");
		shadowOf(app).clearStartedServices();
		MoreTest.tapMore(main, 1);
		AlertDialog dialog = upgradeDialog();
		assertLoadingShownAndClosed();
		assertEquals("车主云 1.1 版：优化答题和竞拍体验，修复已知问题。", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
		// Robolectric only records a started service, so the service is created and given one
		// start command here to do the download.
		Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);

		Intent install = nextStarted();
		File apk = new File(Environment.getExternalStorageDirectory(), "CarOwnerCloud/carowners.apk");
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(apk.getAbsolutePath(), install.getData().getPath());
		assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		byte[] bytes = Files.readAllBytes(apk.toPath());
		// An APK is a zip archive, so a real download begins with the bytes PK.
		assertTrue(bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K');
	}

	@Test
	public void sameVersionIsLatestAndCancelClosesTheOffer() {
		MainActivity main = MoreTest.tapMore(newUser("13500000012"), 1);
		untilToast("已是最新版本");
		// At the app's own version no upgrade dialog is shown at all.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		server.setLatestVersion("2.0");
		shadowOf(app).clearStartedServices();
		clickRow(main, R.id.lv_more, 1);
		AlertDialog dialog = upgradeDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(app).getNextStartedService());
	}

	/** The request ran under a LoadingDialog that its reply closed. */
	private static void assertLoadingShownAndClosed() {
		// Walks every dialog shown so far. At least one must be a LoadingDialog, and each one
		// found must already be closed.
		boolean seen = false;
		for (Dialog each : ShadowDialog.getShownDialogs()) {
			if (each instanceof LoadingDialog) {
				seen = true;
				assertFalse(each.isShowing());
			}
		}
		assertTrue(seen);
	}

	private static AlertDialog upgradeDialog() {
		until("the upgrade dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("车主云 升级", shadowOf(dialog).getTitle().toString());
		return dialog;
	}
}
