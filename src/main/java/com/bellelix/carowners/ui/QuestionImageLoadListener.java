/*
 * Counts question image loads on the start screen and opens the quiz once three images load. Every
 * outcome raises finishedCount and only successes raise loadedCount; when three outcomes are in
 * without three successes, both counters reset, an error toast shows and the start button is
 * restored for another try.
 */
package com.bellelix.carowners.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.utils.ToastUtils;

class QuestionImageLoadListener implements ImageLoadingListener {

	final EventsStartQaActivity activity;
	
	final Intent intent;
	
	QuestionImageLoadListener(EventsStartQaActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		activity.finishedCount++;
		// A failure reports only when it is the third outcome and not all three succeeded.
		if (activity.loadedCount != 3 && activity.finishedCount == 3) {
			activity.finishedCount = 0;
			activity.loadedCount = 0;
			ToastUtils.showToast(activity.context, "题目加载失败");
			activity.startButton.setText("开始答题");
			activity.startButton.setClickable(true);
		}
		
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		activity.finishedCount++;
		activity.loadedCount++;
		System.out.println(activity.loadedCount);
		// Three successes start the quiz with the shared intent and close this screen.
		if (activity.loadedCount == 3) {
			MobclickAgent.onEvent(activity.context, "answerpicture");
			activity.startActivity(intent);
			activity.finish();
		} else if (activity.finishedCount == 3) {
			activity.finishedCount = 0;
			activity.loadedCount = 0;
			ToastUtils.showToast(activity.context, "题目加载失败");
			activity.startButton.setText("开始答题");
			activity.startButton.setClickable(true);
		}
		
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		activity.finishedCount++;
		// A cancelled load counts as a finished but unsuccessful load.
		if (activity.loadedCount != 3 && activity.finishedCount == 3) {
			activity.finishedCount = 0;
			activity.loadedCount = 0;
			ToastUtils.showToast(activity.context, "题目加载失败");
			activity.startButton.setText("开始答题");
			activity.startButton.setClickable(true);
		}
		
	}

}
