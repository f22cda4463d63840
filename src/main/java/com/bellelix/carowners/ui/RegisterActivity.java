/*
 * Registration screen: the user asks for a verification code for a phone number, then submits the
 * number and the code. Code requests go to VerifyCodeRequest with TokenRequestCallback, which
 * starts the resend countdown on success. Submitting validates both fields and calls
 * SessionRequest with RegisterCallback, which closes the screen on success. The remaining
 * countdown is kept in CountdownTimer's static field, so a new instance of this screen can pick it
 * up again.
 */
package com.bellelix.carowners.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.request.SessionRequest;
import com.bellelix.carowners.request.VerifyCodeRequest;
import com.bellelix.carowners.app.BaseActivity;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.CountdownTimer;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		context = this;
		((TextView) findViewById(R.id.tv_title)).setText("注册");
	
		etPhone = (EditText) findViewById(R.id.et_phonenum);
		etToken = (EditText) findViewById(R.id.et_token);
		btnRegister = (Button) findViewById(R.id.btn_register);
		btnToken=(Button) findViewById(R.id.btn_token);
		
		btnRegister.setOnClickListener(this);
		
		btnToken.setOnClickListener(this);
		
		// A non-zero registerRemaining means a countdown was left from an earlier request, so this
		// instance attaches its button to it.
		if(CountdownTimer.registerRemaining != 0){
			startCountdown();
		}
	}
	
	/**
	 * Each call hands CountdownTimer a new listener bound to this instance, and
	 * RegisterCountdownListener then updates btnToken.
	 */
	final void startCountdown(){
		CountdownTimer.startRegisterCountdown(new RegisterCountdownListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_register:
			register();
			break;
		case R.id.btn_token:
			requestToken();
			break;
		}
	}
	private void register(){
		String phonenum = etPhone.getText().toString();
		String token = etToken.getText().toString();
		if(!validateInput(phonenum,token)){
			return;
		}
		SessionRequest.requestSession(context, phonenum, token, new RegisterCallback(this));
	}

	/**
	 * The phone number is checked before the code, and the first failing check stops the
	 * submission.
	 */
	private boolean validateInput(String phonenum,String token){
		if(!CommonUtils.checkPhoneNumber(phonenum, context)){
			return false;
		}
		if(!CommonUtils.checkVerifyCode(context, token)){
			return false;
		}
		return true;
		
	}
	
	private void requestToken() {
		String phonenum = etPhone.getText().toString();
		// Unlike register, this sends the phone number without any local check.
		VerifyCodeRequest.requestVerifyCode(context, phonenum, "1", new TokenRequestCallback(this));
	}

	Context context;
	private EditText etPhone;
	private EditText etToken;
	private Button btnRegister;
	/**
	 * Package-private because RegisterCountdownListener changes its text and clickability.
	 */
	Button btnToken;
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
