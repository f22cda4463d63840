/*
 * Shows the guide images in a ViewPager with a circle indicator, one MoreHelpFragment per page. A
 * "start" extra of 1 selects startup mode. That mode runs full screen with no title bar, hides the
 * title view, adds one extra last page and sends back to LoginActivity.
 */
package com.bellelix.carowners.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.ui.fragment.MoreHelpFragment;
import com.bellelix.carowners.ui.widget.CirclePageIndicator;

public class MoreHelpActivity extends FragmentActivity {
	private HelpPagerAdapter pagerAdapter;
	private ViewPager viewPager;
	private int startType;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		startType=getIntent().getIntExtra("start", 0);
		if(startType==1){
			// Window features must be requested before setContentView. That is why this block
			// comes first and the title view is hidden in a separate check afterwards.
			getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		}
		setContentView(R.layout.activity_more_help);
		if(startType==1){
			findViewById(R.id.view_title).setVisibility(View.GONE);
		}
		TextView tView=(TextView) findViewById(R.id.tv_title);
		tView.setText("使用帮助");
		pagerAdapter=new HelpPagerAdapter(getSupportFragmentManager());
		viewPager=(ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(pagerAdapter);
		CirclePageIndicator indicator=(CirclePageIndicator) findViewById(R.id.indicator);
		indicator.setViewPager(viewPager);
	}
	
	@Override
	public void onBackPressed() {
		// In startup mode, back opens the login screen and closes this one instead of returning to
		// the previous screen.
		if(startType==1){
			startActivity(new Intent(context, LoginActivity.class));
			finish();
		}else
			super.onBackPressed();
	}
	class HelpPagerAdapter extends FragmentPagerAdapter{
	    private final int[] guideImages = new int[] { R.drawable.guide1, R.drawable.guide2, R.drawable.guide3, };
		private int pageCount=guideImages.length;
		public HelpPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * In startup mode, position 3 equals the array length, so that page gets guideImages[3 %
		 * 3], the first image, with the extra flag set to true. The modulo keeps every index
		 * inside the array.
		 */
		@Override
		public Fragment getItem(int position) {
			// when opened at startup, one extra final page is appended
			return (startType==1&&position==guideImages.length)?
					MoreHelpFragment.newInstance(guideImages[position%guideImages.length], true):
					MoreHelpFragment.newInstance(guideImages[position%guideImages.length]);
		}

		@Override
		public int getCount() {
			// Three pages normally and four in startup mode.
			return startType==1?pageCount+1:pageCount;
		}
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
