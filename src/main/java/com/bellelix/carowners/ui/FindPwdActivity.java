/*
 * Recovers a password by SMS code. The code button asks VerifyCodeRequest for a code with purpose
 * "2" and lets FindPwdResultCallback handle the reply. Confirm checks the phone number and code,
 * requests a session and passes the phone number on to FindPwdVerifyCallback. resetPassword then
 * logs in with that phone number and the result string. The resend countdown lives in
 * CountdownTimer's static state and is resumed in onCreate if time is left.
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
import com.bellelix.carowners.app.BaseActivity;
import com.bellelix.carowners.request.LoginRequest;
import com.bellelix.carowners.request.SessionRequest;
import com.bellelix.carowners.request.VerifyCodeRequest;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.CountdownTimer;

/**
 * 找回密码页面
 *
 */
public class FindPwdActivity extends BaseActivity implements View.OnClickListener{
	private EditText phoneEdit, tokenEdit;
	private Button confirmButton;
	Context context;
	Button tokenButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findpwd);
		context = FindPwdActivity.this;
		phoneEdit = (EditText)findViewById(R.id.et_phonenum);
		tokenEdit = (EditText)findViewById(R.id.et_token);
		confirmButton = (Button)findViewById(R.id.btn_confirm);
		tokenButton = (Button) findViewById(R.id.btn_token);
		confirmButton.setOnClickListener(this);
		tokenButton.setOnClickListener(this);
		((TextView)findViewById(R.id.tv_title)).setText("找回密码");
		// findPwdRemaining is static, so a countdown started earlier survives this page closing. It
		// is resumed here so the button reflects the time left.
		if(CountdownTimer.findPwdRemaining != 0){
			initCaptcha();
		}
	}
	
	/**
	 * 初始化验证码计时
	 */
	final void initCaptcha(){
		// Starts or resumes the shared find-password countdown; the listener receives its updates
		// with this activity.
		CountdownTimer.startFindPwdCountdown(new FindPwdSmsCountdownListener(FindPwdActivity.this));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_confirm:
			submit();
			break;
		case R.id.btn_token:
			sendToken();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 提交验证码
	 */
	private void submit(){
		// The raw field text is used as typed; validate decides whether any request is sent.
		String phoneNum = phoneEdit.getText().toString();
		String token = tokenEdit.getText().toString();
		if(validate(phoneNum, token)) {
			SessionRequest.requestSession(FindPwdActivity.this, phoneNum, token, new FindPwdVerifyCallback(FindPwdActivity.this, phoneNum));
		}
	}
	
	/**
	 * 校验手机号和验证码
	 */
	private boolean validate(String phoneNum, String token){	
		// Both checks take this activity as context. The code is only checked when the phone
		// number passes.
		return CommonUtils.checkPhoneNumber(phoneNum, FindPwdActivity.this) && CommonUtils.checkVerifyCode(FindPwdActivity.this, token);
	}
	
	/**
	 * 找回密码
	 */
	final void resetPassword(String phoneNumber, String loginResult){
		// Logs in with the phone number and the result string, passing true;
		// FindPwdSuccessCallback also gets the result string.
		LoginRequest.requestLogin(FindPwdActivity.this, phoneNumber, loginResult, true, new FindPwdSuccessCallback(FindPwdActivity.this, loginResult));
	}
	
	/**
	 * 发送验证码
	 */
	private void sendToken(){
		// The number is sent as typed, with no validate call before the request.
		String phoneNum = phoneEdit.getText().toString();		
		// "2" is the purpose value sent for the password recovery code.
		VerifyCodeRequest.requestVerifyCode(FindPwdActivity.this, phoneNum, "2", new FindPwdResultCallback(FindPwdActivity.this));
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
