/*
 * Checks the daily sign-in tile and the share reward on the events grid. Two MainActivity
 * instances logged into one account show that sign-in is kept on the server. After one screen
 * signs in, a tap on the other screen's stale tile is refused and leaves it unmarked, while a new
 * login shows the tile marked.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue: daily sign-in and daily share on the events grid. */
public class SignInShareTest extends JobTestBase {

	/**
	 * Grid cell 2 is the sign-in tile; this idles and then returns the resource id of its icon.
	 */
	private static int signTile(MainActivity main) {
		idle();
		ImageView icon = (ImageView) ((GridView) main.findViewById(R.id.gv_events)).getChildAt(2).findViewById(R.id.iv_events);
		return shadowOf(icon.getDrawable()).getCreatedFromResId();
	}

	private static String gold(MainActivity main) {
		return ((TextView) main.findViewById(R.id.tv_money)).getText().toString();
	}

	@Test
	public void signInMarksTheTileOncePerDay() {
		server.createAccount("13400000001", "pass123");
		MainActivity first = login("13400000001", "pass123");
		MainActivity second = login("13400000001", "pass123");
		assertEquals(R.drawable.icon_main_sign, signTile(second));
		clickRow(second, R.id.gv_events, 2);
		until("the sign-in", () -> signTile(second) == R.drawable.icon_main_sign_ok);
		click(second, R.id.main_personal);
		click(second, R.id.main_events);
		assertEquals(R.drawable.icon_main_sign_ok, signTile(second));

		clickRow(first, R.id.gv_events, 2);
		// Requests run one after another: once the refreshed gold shows, the refusal has come too.
		app.sendBroadcast(new Intent("refresh_info"));
		// The refreshed gold is 105 rather than 110, so the reward was paid once although both
		// screens tapped sign-in.
		until("the refresh", () -> "105".equals(gold(first)));
		assertEquals(R.drawable.icon_main_sign, signTile(first));

		assertEquals(R.drawable.icon_main_sign_ok, signTile(login("13400000001", "pass123")));
	}

	@Test
	public void shareGrantsTheRewardAndRefreshesTheHeader() {
		MainActivity main = newUser("13400000002");
		clickRow(main, R.id.gv_events, 3);
		AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("分享到", shadowOf(board).getTitle().toString());
		// Choosing item 0 on the share board earns the reward, which then shows in the header
		// gold.
		shadowOf(board).clickOnItem(0);
		until("the share reward", () -> "105".equals(gold(main)));
	}
}
