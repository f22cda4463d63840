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
		activity.retryCount++;
		if (activity.loadingCount != 3 && activity.retryCount == 3) {
			activity.retryCount = 0;
			activity.loadingCount = 0;
			ToastUtils.showToast(activity.context, "题目加载失败");
			activity.startButton.setText("开始答题");
			activity.startButton.setClickable(true);
		}
		
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		activity.retryCount++;
		activity.loadingCount++;
		System.out.println(activity.loadingCount);
		if (activity.loadingCount == 3) {
			MobclickAgent.onEvent(activity.context, "answerpicture");
			activity.startActivity(intent);
			activity.finish();
		} else if (activity.retryCount == 3) {
			activity.retryCount = 0;
			activity.loadingCount = 0;
			ToastUtils.showToast(activity.context, "题目加载失败");
			activity.startButton.setText("开始答题");
			activity.startButton.setClickable(true);
		}
		
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		activity.retryCount++;
		if (activity.loadingCount != 3 && activity.retryCount == 3) {
			activity.retryCount = 0;
			activity.loadingCount = 0;
			ToastUtils.showToast(activity.context, "题目加载失败");
			activity.startButton.setText("开始答题");
			activity.startButton.setClickable(true);
		}
		
	}

}
