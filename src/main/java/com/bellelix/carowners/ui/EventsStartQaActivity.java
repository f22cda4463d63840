/*
 * Start screen for the daily quiz (type 1) or daily picture guess (type 2), with the title and
 * icon picked by type. Tapping start disables the button, shows a loading label and requests that
 * type's questions through EventsStartQuestionCallback. loadImageThenStart loads an image with the
 * disc-cached options and passes the intent given to it to QuestionImageLoadListener along with
 * this activity.
 */
package com.bellelix.carowners.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.app.BaseActivity;
import com.bellelix.carowners.request.AuthRequests;

/**
 * 每日答题、猜图开始页面
 *
 */
public class EventsStartQaActivity extends BaseActivity implements View.OnClickListener{
	Context context;
	Button startButton;
	int type, loadedCount = 0, finishedCount = 0;
	private DisplayImageOptions imageOptions;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_events_start_qa);
		// Disc caching only; these options do not ask for memory caching.
		imageOptions = new DisplayImageOptions.Builder()
			.cacheOnDisc(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
		ImageView imageView = (ImageView) findViewById(R.id.iv_start_qa);
		context = EventsStartQaActivity.this;
		// A missing type defaults to 1, the quiz. A value other than 1 or 2 leaves the layout's
		// own title and image.
		type = getIntent().getIntExtra("type", 1);
		switch (type) {
		case 1:
			((TextView)findViewById(R.id.tv_title)).setText("每日答题");
			imageView.setImageResource(R.drawable.icon_begin_question);
			break;
		case 2:
			((TextView)findViewById(R.id.tv_title)).setText("每日猜图");
			imageView.setImageResource(R.drawable.icon_begin_pic);
			break;
		default:
			break;
		}
		startButton = (Button) findViewById(R.id.btn_start_qa);
		startButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_start_qa:
			startLoading();
			break;
		default:
			break;
		}
	}

	/**
	 * 加载问题
	 */
	private void startLoading(){		
		// The button is disabled so that repeated taps do not send more requests while loading.
		startButton.setClickable(false);
		startButton.setText("加载中...");
		AuthRequests.requestByType(context, type, new EventsStartQuestionCallback(EventsStartQaActivity.this));
	}
	
	/**
	 * The listener gets both this activity and the intent, so the work after the image loads has
	 * what it needs.
	 */
	final void loadImageThenStart(String url, final Intent intent){
		imageLoader.loadImage(url, imageOptions, new QuestionImageLoadListener(EventsStartQaActivity.this, intent));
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
