/*
 * Shows an insurance ad image and an order date that the user can pick and submit. The date starts
 * from the "time" extra, or from today, and is held in the year, month and day fields, with month
 * zero-based as Calendar and DatePickerDialog use it. InsuranceDatePickerListener receives picks
 * from the dialog. The confirm button logs an analytics event and then submits the date as
 * year-MM-dd through submitOrderDate.
 */
package com.bellelix.carowners.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.request.UserRequests;
import com.bellelix.carowners.app.BaseActivity;

import java.util.Calendar;

public class PersonalAutoInsuranceActivity extends BaseActivity implements View.OnClickListener{
	private DisplayImageOptions imageOptions;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageView adImage;
	private Button confirmButton;
	Context context;
	private DatePickerDialog datePicker;
	int year;
	int month;
	int day;
	TextView dateText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_autoinsuranceinfo);
		context=this;
		imageOptions=new DisplayImageOptions.Builder()
		.cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
		.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(5)).build();
		
		adImage=(ImageView) findViewById(R.id.iv_ad);
		// Every backslash in the URL becomes a forward slash, because the regex "\\\\" matches one
		// backslash; for example a\b\c.jpg turns into a/b/c.jpg. The "url" extra must be present,
		// or replaceAll is called on null.
		imageLoader.displayImage(getIntent().getStringExtra("url").replaceAll("\\\\", "/"), adImage, imageOptions);
		dateText=(TextView) findViewById(R.id.tv_date);
		dateText.setOnClickListener(this);
		confirmButton=(Button) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(this);
		
		TextView titleText=(TextView) findViewById(R.id.tv_title);
		titleText.setText("车险详情");
		initDate();
	}
	
	private void initDate(){
		String time=getIntent().getStringExtra("time");
		// A non-empty "time" must hold three dash-separated integers, or the split index or
		// parseInt throws.
		if(!TextUtils.isEmpty(time)){
			year=Integer.parseInt(time.split("-")[0]);
			// the text holds a 1-based month, the field a 0-based one
			month=Integer.parseInt(time.split("-")[1])-1;
			day=Integer.parseInt(time.split("-")[2]);
		}else{
			Calendar cal=Calendar.getInstance();
			year=cal.get(Calendar.YEAR);
			month=cal.get(Calendar.MONTH);
			day=cal.get(Calendar.DAY_OF_MONTH);
		}
		// Month and day are zero-padded to two digits, so month field 2 prints "03" and day 7
		// prints "07"; the year is printed as it is.
		dateText.setText(year+"-"+((month+1)<10?"0"+(month+1):(month+1))+"-"+(day<10?"0"+day:day));
		// The dialog is built once with the starting date and reused each time the date text is
		// tapped.
		datePicker=new DatePickerDialog(this, new InsuranceDatePickerListener(this), year, month, day);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_date:
			datePicker.show();
			break;
		case R.id.btn_confirm:
			MobclickAgent.onEvent(context, "carinsurancedetailsuccess");
			submitInsurance();
			break;
		}
	}
	
	private void submitInsurance(){
		// Uses the same formatting as the label, built from the fields at submit time.
		UserRequests.submitOrderDate(context, year+"-"+((month+1)<10?"0"+(month+1):(month+1))+"-"+(day<10?"0"+day:day), new AutoInsuranceCallback(PersonalAutoInsuranceActivity.this));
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
