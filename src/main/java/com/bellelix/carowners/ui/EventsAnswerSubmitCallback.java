/*
 * After a successful answer submission, opens EventsEndQaActivity with the quiz type, the chosen
 * answers, the correct answers from the server, the questions, the server message and the elapsed
 * seconds, then closes the quiz screen; on failure it only shows the server message.
 */
package com.bellelix.carowners.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.ResultCallback;
import com.bellelix.carowners.utils.http.Response;

import java.io.Serializable;

class EventsAnswerSubmitCallback implements ResultCallback {

	final EventsQuestionsActivity activity;
	
	EventsAnswerSubmitCallback(EventsQuestionsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			Intent intent = new Intent();
			
			intent.putExtra("type", activity.type);
			
			Bundle bundle = new Bundle();
			// The selected answers go as an int array and the questions and correct answers as
			// Serializable, so both data objects must be serializable or the casts fail.
			bundle.putIntArray("answers", activity.selected);
			bundle.putSerializable("right_answer", (Serializable) response.getData());
			bundle.putSerializable("question", (Serializable) activity.questions);
			intent.putExtras(bundle);
			
			intent.putExtra("desc", response.getMessage());
			// Seconds is the counter that EventsTimerRunnable advances on the quiz screen.
			intent.putExtra("time", activity.seconds);
			
			intent.setClass(activity.context, EventsEndQaActivity.class);
			activity.startActivity(intent);
			
			// Finishing removes the quiz screen so going back does not return to it.
			activity.finish();
		} else {
			ToastUtils.showToast(activity.context, response.getMessage());
		}
	}

}
