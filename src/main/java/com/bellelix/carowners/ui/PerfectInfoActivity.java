/*
 * Edits one car or profile field. The title resource, field name and current value come from
 * intent extras, and the value is shown in the input. The confirm button goes to
 * PerfectInfoClickListener. submitInfo sends itemName and itemValue for the car in "carid" through
 * updateCar, and saveNickname sends itemValue through updateNickname, each with its own callback.
 */
package com.bellelix.carowners.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.request.UserRequests;
import com.bellelix.carowners.app.BaseActivity;

public class PerfectInfoActivity extends BaseActivity{
	private Button confirmButton;
	EditText inputEdit;
	Context context;
	private String carId;
	int infoId;
	String itemName;
	String itemValue;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_perfectinfo);
		context=this;
		inputEdit=(EditText) findViewById(R.id.et_input);
		confirmButton=(Button) findViewById(R.id.btn_confirm);
		carId=getIntent().getStringExtra("carid");
		infoId=getIntent().getIntExtra("id", 0);
		int titleId=getIntent().getIntExtra("title", 0);
		TextView titleText=(TextView) findViewById(R.id.tv_title);
		// "title" must hold a string resource id. The default 0 is not a valid resource, so
		// setText would throw Resources.NotFoundException.
		titleText.setText(titleId);
		itemName=getIntent().getStringExtra("name");
		itemValue=getIntent().getStringExtra("value");
		inputEdit.setText(itemValue);
		// Result 0 is set first, so leaving without saving returns 0 to the caller.
		setResult(0);
		
		confirmButton.setOnClickListener(new PerfectInfoClickListener(PerfectInfoActivity.this));
	}
	
	/**
	 * Sends itemValue as it is at call time; this method does not read inputEdit.
	 */
	final void submitInfo(){
		UserRequests.updateCar(context, carId, itemName, itemValue, new PerfectInfoSaveCallback(PerfectInfoActivity.this));
	}
	
	final void saveNickname(){
		UserRequests.updateNickname(context, itemValue, new PerfectInfoBroadcastCallback(PerfectInfoActivity.this));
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
