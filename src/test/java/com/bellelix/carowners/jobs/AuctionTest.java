/*
 * Drives the auction job end to end through the real screens against the replacement server: from
 * the fourth row of the personal tab to the auction list, into one auction, and back again. Each
 * test logs in a fresh account with its own phone number, so each starts with 100 coins on its
 * own. Results are passed between screens by hand through back(). Each test that opens an auction
 * waits for its countdown threads to end, so none leaks into the next test.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.ui.AuctionInfoActivity;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.ui.PersonalAuctionActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;

/** Personal tab, 拍卖: the auction list, an auction's countdown and bids, and the coins left. */
public class AuctionTest extends JobTestBase {

	/**
	 * Clears the shared ImageLoader caches, so an image loaded in one test cannot satisfy the
	 * image wait in the next.
	 */
	@After
	public void dropCachedImages() {
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiscCache();
	}

	@Test
	public void firstBidTakesTheFeeAndTheCoinsReachTheListAndMain() {
		MainActivity main = newUser("13700000021");
		PersonalAuctionActivity list = openList(main);
		View row = row(list, 0);
		assertEquals("车载冰箱", text(row, R.id.tv_name));
		assertEquals("100车主币", text(row, R.id.tv_curp));
		assertEquals("未出价", text(row, R.id.tv_myp));
		assertTrue(text(row, R.id.tv_date).matches("截止日期:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		until("the image", () -> ((ImageView) row.findViewById(R.id.iv_logo)).getDrawable() != null);

		AuctionInfoActivity info = openInfo(list, 0);
		assertEquals("最低加价：10车主币", text(info, R.id.tv_lowp));
		assertEquals("当前车主币：100", text(info, R.id.tv_mym));
		// The pattern matches only within the first minute of a deadline about three days away.
		until("the countdown", () -> text(info, R.id.tv_date).matches("距离截止还剩:2天23小时59分\\d+秒"));
		Handler countdown = (Handler) field(info, "handler");
		// Feeds the screen's handler a message with what 1 and obj 59L directly. This checks that
		// a short remainder drops the day, hour and minute parts.
		countdown.handleMessage(countdown.obtainMessage(1, 59L));
		assertEquals("距离截止还剩:59秒", text(info, R.id.tv_date));
		// No amount is typed, so the prefilled 100+10=110 is bid. The first bid also costs the
		// 20-coin fee, leaving 100-20=80.
		click(info, R.id.btn_bid);
		untilToast("出价成功，已扣除手续费20车主币");
		assertEquals("110车主币", text(info, R.id.tv_curp));
		assertEquals("110车主币", text(info, R.id.tv_myp));
		assertEquals("当前车主币：80", text(info, R.id.tv_mym));
		type(info, R.id.et_bid, "120");
		click(info, R.id.btn_bid);
		untilToast("出价成功");
		// A second bid by the same user costs no further fee, so the coins stay at 80.
		assertEquals("当前车主币：80", text(info, R.id.tv_mym));
		click(info, R.id.btn_refresh);
		// Reload refills the bid field with 120+10=130, the new current price plus the minimum
		// step.
		until("the reload", () -> "130".equals(text(info, R.id.et_bid)));
		assertEquals("120车主币", text(info, R.id.tv_myp));
		assertEquals("当前车主币：80", text(info, R.id.tv_mym));

		back(info, list);
		// After back(), the list reloads and the row shows 120 as both the current price and the
		// user's own bid.
		until("the list to reload", () -> "120车主币".equals(text(row(list, 0), R.id.tv_myp)));
		assertEquals("120车主币", text(row(list, 0), R.id.tv_curp));
		back(list, main);
		// The main screen takes its coin count, 80, from the result passed down through the list.
		assertEquals("80", text(main, R.id.tv_money));
		countdownsStopped();
	}

	@Test
	public void badBidsAreRefusedAndAnEndedAuctionStopsItsCountdown() {
		MainActivity main = newUser("13700000022");
		PersonalAuctionActivity list = openList(main);
		AuctionInfoActivity info = openInfo(list, 0);
		// Non-numeric and empty input get the same message. 109 is below the minimum next bid of
		// 100+10.
		for (String[] bid : new String[][] {{"1x0", "请输入正确出价"}, {"", "请输入正确出价"}, {"109", "不能小于最低加价"}}) {
			type(info, R.id.et_bid, bid[0]);
			click(info, R.id.btn_bid);
			untilToast(bid[1]);
		}
		back(info, list);

		// Index 2 is an auction whose deadline has already passed.
		AuctionInfoActivity ended = openInfo(list, 2);
		// The ended text uses a full-width colon, unlike the ':' of the running countdown.
		until("the countdown to end", () -> "距离截止还剩：0秒".equals(text(ended, R.id.tv_date)));
		countdownsStopped();
		// The bid field is still prefilled with 85 even though the auction has ended.
		assertEquals("85", text(ended, R.id.et_bid));
		click(ended, R.id.btn_bid);
		untilToast("该拍品的竞拍已结束");
		// The refused bid changes nothing: there is still no own bid, no fee is taken, and the
		// countdown stays at zero.
		assertEquals("未出价", text(ended, R.id.tv_myp));
		assertEquals("当前车主币：100", text(ended, R.id.tv_mym));
		assertEquals("距离截止还剩：0秒", text(ended, R.id.tv_date));
	}

	@Test
	public void aLostSessionShowsTheServersMessage() {
		MainActivity main = newUser("13700000023");
		click(main, R.id.main_personal);
		// Resetting the server here drops the session made by the login, so the next request is
		// refused.
		server.reset();
		clickRow(main, R.id.lv_personal, 3);
		untilToast("登录已失效，请重新登录");
		// The toast is the only effect; no screen is started.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	private PersonalAuctionActivity openList(MainActivity main) {
		click(main, R.id.main_personal);
		// Row 3 of the personal list opens the auction list, which MainActivity receives back with
		// result 201.
		clickRow(main, R.id.lv_personal, 3);
		return follow(PersonalAuctionActivity.class);
	}

	private AuctionInfoActivity openInfo(PersonalAuctionActivity list, int position) {
		clickRow(list, R.id.lv_auction, position);
		AuctionInfoActivity info = follow(AuctionInfoActivity.class);
		// The info screen fills tv_lowp only after its reply arrives, so the test waits for it
		// before use.
		until("the auction", () -> text(info, R.id.tv_lowp).startsWith("最低加价"));
		return info;
	}

	/** Presses back and hands the result (201 with the coins) to the screen below. */
	private static void back(Activity top, Activity below) {
		// Back must set result 201. The result is then delivered to the screen below by hand,
		// using the intent that started the top screen.
		top.onBackPressed();
		assertEquals(201, shadowOf(top).getResultCode());
		shadowOf(below).receiveResult(top.getIntent(), 201, shadowOf(top).getResultIntent());
		idle();
	}

	/** Waits until no countdown thread runs, so none outlives the test. */
	private static void countdownsStopped() {
		// Matches by simple class name, so any thread class named AuctionCountdownThread counts.
		until("the countdown threads to end", () -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t.getClass().getSimpleName().equals("AuctionCountdownThread")));
	}

	private static Object field(Object owner, String name) {
		try {
			// getDeclaredField looks only at the exact runtime class; a field inherited from a
			// superclass is not found.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static View row(PersonalAuctionActivity list, int position) {
		ListView view = (ListView) list.findViewById(R.id.lv_auction);
		// Builds a fresh row with no convertView, so the row reflects the adapter's current data
		// rather than what is on screen.
		return view.getAdapter().getView(position, null, view);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
