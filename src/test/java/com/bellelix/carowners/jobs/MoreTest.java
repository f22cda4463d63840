/*
 * Tests the More tab's rows through tapMore, which switches to the tab and taps a row by position.
 * Row 0 sends feedback typed into a dialog, row 2 shows three help pages and closes on back
 * without starting login, row 3 loads a page in a WebView, and row 4 shows the app name and
 * version. In the WebView test the client callbacks are driven by hand, and assertShown checks
 * that only one of progress, failure text and page is visible.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.ui.MoreAboutActivity;
import com.bellelix.carowners.ui.MoreExplainActivity;
import com.bellelix.carowners.ui.MoreHelpActivity;
import com.umeng.fb.FeedbackAgent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** More tab: feedback, help, coin explanation, about. */
public class MoreTest extends JobTestBase {

	/** Opens 更多 as a logged-in user would and taps a row of its list. */
	static MainActivity tapMore(MainActivity main, int row) {
		// Not private, so other test classes in the package can use it.
		click(main, R.id.main_more);
		clickRow(main, R.id.lv_more, row);
		return main;
	}

	@Test
	public void feedbackRowTakesAMessage() {
		// SENT is static and outlives a test, so it is cleared before use and again afterwards.
		FeedbackAgent.SENT.clear();
		tapMore(newUser("13500000001"), 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("意见反馈", shadowOf(dialog).getTitle().toString());
		((EditText) shadowOf(dialog).getView()).setText("答题太难了");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("[答题太难了]", FeedbackAgent.SENT.toString());
		FeedbackAgent.SENT.clear();
	}

	@Test
	public void helpShowsThreeGuidePagesWithoutLoginAndBackFinishes() {
		tapMore(newUser("13500000002"), 2);
		MoreHelpActivity help = follow(MoreHelpActivity.class);
		assertEquals("使用帮助", ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
		ViewPager pager = (ViewPager) help.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		int[] guides = { R.drawable.guide1, R.drawable.guide2, R.drawable.guide3 };
		for (int i = 0; i < guides.length; i++) {
			pager.setCurrentItem(i, false);
			idle();
			// Pager fragments are found by the tag FragmentPagerAdapter gives them: the
			// android:switcher prefix, the pager id and the position.
			View page = help.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getView();
			ImageView image = (ImageView) page.findViewById(R.id.iv);
			assertEquals(guides[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		help.onBackPressed();
		assertTrue(help.isFinishing());
		idle();
		// Unlike the first-start guide, back here starts no login screen.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void explainShowsProgressThenPageOrFailureAndReloadsOnTap() {
		tapMore(newUser("13500000003"), 3);
		MoreExplainActivity explain = follow(MoreExplainActivity.class);
		WebView web = (WebView) explain.findViewById(R.id.wv_explain);
		ShadowWebView shadow = shadowOf(web);
		String page = shadow.getLastLoadedUrl();
		assertEquals("http://www.coinhelp.example/pre.jsp", page);
		WebViewClient client = shadow.getWebViewClient();

		// The page never really loads in tests, so the client's callbacks are called in the order
		// a failed load would make them.
		client.onPageStarted(web, page, null);
		assertShown(explain, R.id.pb_dialog);
		client.onReceivedError(web, -2, "host not found", page);
		// The error arrives before the finish, and the failure text must win over the page.
		client.onPageFinished(web, page);
		assertShown(explain, R.id.tv_failed);

		int loads = shadow.getReloadInvocations();
		// Tapping the failure text must reload the same URL, counted once, and bring the progress
		// back.
		click(explain, R.id.tv_failed);
		assertShown(explain, R.id.pb_dialog);
		assertEquals(page, shadow.getLastLoadedUrl());
		assertEquals(loads + 1, shadow.getReloadInvocations());
		// A clean start and finish after the reload shows the page, so an earlier error does not
		// stick.
		client.onPageStarted(web, page, null);
		client.onPageFinished(web, page);
		assertShown(explain, R.id.wv_explain);
	}

	/** Exactly one of progress, failure text and page is visible: the given one. */
	private static void assertShown(Activity activity, int id) {
		for (int each : new int[] { R.id.pb_dialog, R.id.tv_failed, R.id.wv_explain }) {
			// The message names the view id, so a failure points to the view that is out of state.
			assertEquals("view " + each, each == id ? View.VISIBLE : View.GONE, activity.findViewById(each).getVisibility());
		}
	}

	@Test
	public void aboutShowsNameAndVersion() {
		tapMore(newUser("13500000004"), 4);
		MoreAboutActivity about = follow(MoreAboutActivity.class);
		assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("车主云 1.0", ((TextView) about.findViewById(R.id.tv_text)).getText().toString());
	}
}
