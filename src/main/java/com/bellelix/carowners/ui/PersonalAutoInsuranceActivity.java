package com.bellelix.carowners.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.c_2;
import com.a.a.b.d_2;
import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.request.UserRequests;
import com.bellelix.carowners.app.BaseActivity;

import java.util.Calendar;

public class PersonalAutoInsuranceActivity extends BaseActivity implements View.OnClickListener{
	private c_2 imageOptions;
	protected d_2 imageLoader = d_2.a();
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
		imageOptions=new c_2.a_2()
		.a(true).b(true).a(Bitmap.Config.RGB_565)
		.a(new com.a.a.b.c.c(5)).a();
		
		adImage=(ImageView) findViewById(R.id.iv_ad);
		imageLoader.a(getIntent().getStringExtra("url").replaceAll("\\\\", "/"), adImage, imageOptions);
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
		dateText.setText(year+"-"+((month+1)<10?"0"+(month+1):(month+1))+"-"+(day<10?"0"+day:day));
		datePicker=new DatePickerDialog(this, dateSetListener, year, month, day);
	}
	
	private DatePickerDialog.OnDateSetListener dateSetListener=new DatePickerDialog.OnDateSetListener() {
		
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			PersonalAutoInsuranceActivity.this.year=year;
			month=monthOfYear;
			day=dayOfMonth;
			dateText.setText(year+"-"+((month+1)<10?"0"+(month+1):(month+1))+"-"+(day<10?"0"+day:day));
		}
	};
	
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
		UserRequests.requestOrdersByDate(context, year+"-"+((month+1)<10?"0"+(month+1):(month+1))+"-"+(day<10?"0"+day:day), new AutoInsuranceCallback(PersonalAutoInsuranceActivity.this));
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
