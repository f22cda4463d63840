/*
 * Draws one dot per adapter page and redraws when the pager reports a newly selected page.
 * setViewPager must be called before anything appears: until then, or while the pager has no
 * adapter, onDraw draws nothing.
 */
package com.bellelix.carowners.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots under a ViewPager: one circle for each page, the current one filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

	private ViewPager viewPager;
	private int currentPage;
	private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2);
		strokePaint.setColor(Color.GRAY);
		fillPaint.setColor(Color.WHITE);
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		// setOnPageChangeListener replaces any listener already on the pager, so only this view
		// hears page changes.
		viewPager.setOnPageChangeListener(this);
		currentPage = pager.getCurrentItem();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewPager == null || viewPager.getAdapter() == null) {
			return;
		}
		int count = viewPager.getAdapter().getCount();
		// The radius is a quarter of the height, so each dot's diameter is half the view height.
		float radius = getHeight() / 4f;
		// Dot centres are 3 radii apart, and the row is count*3r wide and centred. Example: width
		// 200, height 20 gives r=5; with 4 pages, left=(200-60)/2+7.5=77.5, so the centres are
		// 77.5, 92.5, 107.5 and 122.5, spanning 70 to 130.
		float left = (getWidth() - count * radius * 3) / 2 + radius * 1.5f;
		for (int i = 0; i < count; i++) {
			float x = left + i * radius * 3;
			// The fill is drawn before the outline, so the gray ring stays visible around the
			// white dot.
			if (i == currentPage) {
				canvas.drawCircle(x, getHeight() / 2f, radius, fillPaint);
			}
			canvas.drawCircle(x, getHeight() / 2f, radius, strokePaint);
		}
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		invalidate();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
