/*
 * Ending screen for the daily quiz or daily picture guess, set up from the intent's type and desc.
 * Back, by button or by key, sends the "refresh_info" broadcast and finishes. The result button
 * turns the three right-answer letters into option indices, then opens EventsQuestionsActivity in
 * review mode with those indices, the user's answer indices and the question list, and finishes.
 */
package com.bellelix.carowners.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.app.BaseActivity;
import com.bellelix.carowners.bean.QuestionAnswer;

import java.util.List;

/**
 * 每天猜图、每天答题结束页面
 *
 */
public class EventsEndQaActivity extends BaseActivity implements View.OnClickListener{
	private Context context;
	private TextView resultText;
	private ImageView iconView;
	private Button toResultButton, backButton;
	private int type;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_events_end_qa);
		context = EventsEndQaActivity.this;
		// Defaults to 0, which initViews treats like any type other than 1 and shows the picture
		// icon.
		type = getIntent().getIntExtra("type", 0);
		initViews();
	}
	
	/**
	 * 根据intent的type和desc初始化页面
	 */
	private void initViews(){
		resultText = (TextView) findViewById(R.id.tv_result);
		resultText.setText(getIntent().getStringExtra("desc"));
		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
		toResultButton = (Button) findViewById(R.id.btn_toresult);
		toResultButton.setOnClickListener(this);
		iconView = (ImageView) findViewById(R.id.iv_icon);
		if(type == 1){
			iconView.setImageResource(R.drawable.icon_begin_question);
		}else{
			iconView.setImageResource(R.drawable.icon_begin_pic);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.btn_back:
			// Announces that the events data should be reloaded before leaving.
			context.sendBroadcast(new Intent("refresh_info"));
			finish();
			break;
		case R.id.btn_toresult:
			intent = new Intent();
			Bundle bundle = new Bundle();
			intent.putExtra("type", type);
			// Flag 2 puts EventsQuestionsActivity into review mode instead of quiz mode.
			intent.putExtra("flag", 2);
			// The list must hold at least three answers, because the next line reads entries 0 to
			// 2.
			List<QuestionAnswer> rightAnswerList = (List<QuestionAnswer>) getIntent().getSerializableExtra("right_answer");
			String right_answer[] = new String[]{rightAnswerList.get(0).getAnswer(), rightAnswerList.get(1).getAnswer(), rightAnswerList.get(2).getAnswer()};
			// Letters map to option indices, for example "C" becomes 2. A letter outside A to D
			// leaves the default 0.
			int answer[] = new int[3];
			for(int i=0; i<3; i++){
				if(right_answer[i].equals("A"))
					answer[i] = 0;
				if(right_answer[i].equals("B"))
					answer[i] = 1;
				if(right_answer[i].equals("C"))
					answer[i] = 2;
				if(right_answer[i].equals("D"))
					answer[i] = 3;
			}
			bundle.putSerializable("rightanswer", answer);
			// These keys match the ones EventsQuestionsActivity reads in initViews and
			// loadQuestions.
			bundle.putSerializable("myanswer", getIntent().getIntArrayExtra("answers"));
			bundle.putSerializable("question", getIntent().getSerializableExtra("question"));
			intent.putExtras(bundle);
			intent.setClass(context, EventsQuestionsActivity.class);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		context.sendBroadcast(new Intent("refresh_info"));
		finish();
	}
	
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
