/*
 * Click handler for submit on the quiz screen that only shows a fixed toast message and does
 * nothing else.
 */
package com.bellelix.carowners.ui;

import android.view.View;

import com.bellelix.carowners.utils.ToastUtils;

class EventsSubmitClickListener implements View.OnClickListener {

	final EventsQuestionsActivity activity;

	EventsSubmitClickListener(EventsQuestionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ToastUtils.showToast(activity.context, "您已点击了提交按钮，不可再修改答案");
		
	}
	
}
