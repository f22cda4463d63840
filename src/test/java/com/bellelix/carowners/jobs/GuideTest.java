/*
 * Checks the guide that a first start shows: each of the three pages shows its image and fills its
 * own dot, moving past the last page opens login, and back does the same. firstStart gives the
 * guide screen that the splash screen leads to. The two static helpers read what is actually on
 * screen, the drawn dots and the pager's child images, rather than adapter state.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.ui.LoginActivity;
import com.bellelix.carowners.ui.MoreHelpActivity;
import com.bellelix.carowners.ui.SplashActivity;
import com.bellelix.carowners.ui.widget.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** Issue 5.2: the guide pages of the first start. */
public class GuideTest extends JobTestBase {

	/**
	 * Opens the splash screen with an empty intent and expects it to lead to the help activity in
	 * guide mode.
	 */
	private MoreHelpActivity firstStart() {
		open(SplashActivity.class, new Intent());
		return follow(MoreHelpActivity.class);
	}

	/** The index of the filled dot the indicator draws. */
	private static int filledDot(CirclePageIndicator indicator) {
		// Draws the indicator onto a Robolectric canvas so the circles it painted can be read back
		// in order.
		Canvas canvas = new Canvas();
		indicator.draw(canvas);
		ShadowLegacyCanvas drawn = Shadow.extract(canvas);
		int filled = -1;
		// Each non-filled circle advances the dot count, and a filled circle takes the current
		// count. For example, the history stroke, stroke, fill, stroke gives 2. The result is -1
		// when nothing is filled, and the last filled circle wins.
		for (int i = 0, dot = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
			if (drawn.getDrawnCircle(i).paint.getStyle() == Paint.Style.FILL) {
				filled = dot;
			} else {
				dot++;
			}
		}
		return filled;
	}

	private static List<Integer> shownImages(ViewPager pager) {
		List<Integer> images = new ArrayList<Integer>();
		// The pager keeps neighbouring pages as children too, which is why the test below uses
		// contains and not equality.
		for (int i = 0; i < pager.getChildCount(); i++) {
			ImageView image = (ImageView) pager.getChildAt(i).findViewById(R.id.iv);
			images.add(shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		return images;
	}

	@Test
	public void threeGuideImagesWithDotsThenLoginAfterTheLast() {
		MoreHelpActivity help = firstStart();
		ViewPager pager = (ViewPager) help.findViewById(R.id.pager);
		CirclePageIndicator indicator = (CirclePageIndicator) help.findViewById(R.id.indicator);
		int[] guides = { R.drawable.guide1, R.drawable.guide2, R.drawable.guide3 };
		for (int page = 0; page < guides.length; page++) {
			pager.setCurrentItem(page);
			idle();
			assertTrue(shownImages(pager).contains(guides[page]));
			assertEquals(page, filledDot(indicator));
			assertFalse(help.isFinishing());
		}
		// Index 3 is one past the last guide image. Reaching it must start login and finish the
		// guide.
		pager.setCurrentItem(3);
		idle();
		follow(LoginActivity.class);
		assertTrue(help.isFinishing());
	}

	@Test
	public void backOnTheGuideOpensLogin() {
		MoreHelpActivity help = firstStart();
		help.onBackPressed();
		follow(LoginActivity.class);
		assertTrue(help.isFinishing());
	}
}
