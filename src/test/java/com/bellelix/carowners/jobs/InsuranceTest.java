/*
 * Covers the insurance-detail screen opened from row 4 of the Personal list. The screen shows
 * today by default and loads an ad image. A later date can be picked, saved and seen again on
 * reopening. Past dates are refused with a toast. When the server has dropped the session, its
 * message is shown. The pick helper drives the platform date picker and confirms, and date reads
 * the shown text in ISO form.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.ui.PersonalAutoInsuranceActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Personal tab, 车险详情: the ad and the insurance expiry date. */
public class InsuranceTest extends JobTestBase {

	@After
	public void dropCachedImages() {
		// The image loader is a process-wide singleton, so its memory and disc caches are cleared
		// after each test to stop one test's ad from being served to the next.
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiscCache();
	}

	@Test
	public void aLaterDateIsStoredAndShownOnReopen() {
		MainActivity main = newUser("13700000031");
		PersonalAutoInsuranceActivity insurance = open(main);
		assertEquals(LocalDate.now().toString(), date(insurance));
		until("the ad", () -> ((ImageView) insurance.findViewById(R.id.iv_ad)).getDrawable() != null);
		LocalDate later = LocalDate.now().plusMonths(3);
		pick(insurance, later);
		assertEquals(later.toString(), date(insurance));
		click(insurance, R.id.btn_confirm);
		untilToast("保险到期日已保存");
		// Reopening from the main screen builds a new activity, so the date must come back from
		// the server or from storage, not from the old view.
		assertEquals(later.toString(), date(open(main)));
	}

	@Test
	public void pastDatesAreRefusedAndLaterOnesTaken() {
		PersonalAutoInsuranceActivity insurance = open(newUser("13700000032"));
		LocalDate today = LocalDate.now();
		for (LocalDate past : new LocalDate[] {today.minusDays(1), today.minusMonths(1), today.minusYears(1)}) {
			// Cleared before each pick, so the toast checked next is known to come from this pick.
			ShadowToast.reset();
			pick(insurance, past);
			assertEquals("请选择正确的日期", ShadowToast.getTextOfLatestToast());
			assertEquals(today.toString(), date(insurance));
		}
		// Today comes last and must be accepted, so only days before today are refused.
		for (LocalDate later : new LocalDate[] {today.plusDays(1), today.plusMonths(1), today.plusYears(1), today}) {
			pick(insurance, later);
			assertEquals(later.toString(), date(insurance));
		}
	}

	@Test
	public void aLostSessionShowsTheServersMessage() {
		MainActivity main = newUser("13700000033");
		PersonalAutoInsuranceActivity insurance = open(main);
		// Resetting the server drops the session the user logged in with.
		server.reset();
		click(insurance, R.id.btn_confirm);
		untilToast("登录已失效，请重新登录");
		ShadowToast.reset();
		clickRow(main, R.id.lv_personal, 4);
		untilToast("登录已失效，请重新登录");
		// Neither the save nor the row tap may open a screen once the session is gone.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	private PersonalAutoInsuranceActivity open(MainActivity main) {
		click(main, R.id.main_personal);
		clickRow(main, R.id.lv_personal, 4);
		return follow(PersonalAutoInsuranceActivity.class);
	}

	/** Taps the date, sets it in the picker and confirms. */
	private static void pick(PersonalAutoInsuranceActivity insurance, LocalDate date) {
		click(insurance, R.id.tv_date);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months run from 0 and LocalDate months from 1, so March (3) is set as 2.
		picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static String date(PersonalAutoInsuranceActivity insurance) {
		return ((TextView) insurance.findViewById(R.id.tv_date)).getText().toString();
	}
}
