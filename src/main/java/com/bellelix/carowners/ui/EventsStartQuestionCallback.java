/*
 * Handles the loaded question list for a quiz start: the questions are packed into an intent for
 * EventsQuestionsActivity together with the quiz type. Type 1 opens the quiz at once; type 2 first
 * loads each question's image through the activity, and QuestionImageLoadListener opens the quiz
 * when the loads succeed.
 */
package com.bellelix.carowners.ui;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.bean.Question;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

import java.io.Serializable;
import java.util.List;

class EventsStartQuestionCallback implements ResultCallback {

	final EventsStartQaActivity activity;

	EventsStartQuestionCallback(EventsStartQaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			Intent intent = new Intent();
			// The data is cast without a check, so the response must hold a List of Question.
			List<Question> questions = (List<Question>) response.getData();

			Bundle bundle = new Bundle();
			bundle.putSerializable("question", (Serializable) questions);
			intent.putExtras(bundle);

			intent.putExtra("type", activity.type);
			intent.setClass(activity.context, EventsQuestionsActivity.class);

			// Any type other than 1 or 2 does nothing further here.
			switch (activity.type) {
			case 1:
				MobclickAgent.onEvent(activity.context, "answertext");
				activity.startActivity(intent);
				activity.finish();
				break;
			case 2:
				for (int i = 0; i < questions.size(); i++) {
					// Each image load receives the same intent; which load starts the activity is
					// decided by the counters in QuestionImageLoadListener.
					activity.loadImageThenStart(CommonUtils.buildFullUrl(questions.get(i).getIssue()), intent);
				}
				break;
			}

		} else {
			ToastUtils.showToast(activity.context, response.getMessage());
			// On failure the start button gets its label back and becomes clickable again so the
			// user can retry.
			activity.startButton.setText("开始答题");
			activity.startButton.setClickable(true);
		}
	}

}
