/*
 * Collects a phone number and password, checks them locally and passes a valid pair to
 * LoginRequest along with a LoginSuccessCallback that keeps the typed password. The register and
 * find-password screens are started for a result, and a result code of 1 from either one closes
 * this screen. onResume and onPause report the session to Umeng analytics. Leaving the app takes
 * two back presses within two seconds.
 */
package com.bellelix.carowners.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.request.LoginRequest;
import com.bellelix.carowners.app.BaseActivity;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
	private EditText phoneEdit;
	private EditText pwdEdit;
	private Button loginButton;
	private Button registerButton;
	private TextView findPwdText;
	
	Context context;
	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * always takes the toast branch.
	 */
	private long lastBackTime;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		context=this;
		
		loginButton=(Button) findViewById(R.id.btn_login);
		registerButton=(Button) findViewById(R.id.btn_register);
		findPwdText=(TextView) findViewById(R.id.tv_findpwd);
		phoneEdit=(EditText) findViewById(R.id.et_phonenum);		
		pwdEdit=(EditText) findViewById(R.id.et_pwd);		
		
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		findPwdText.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_login:
			attemptLogin();
			break;
		case R.id.btn_register:
			startActivityForResult(new Intent(context, RegisterActivity.class), 0);
			break;
		case R.id.tv_findpwd:
			startActivityForResult(new Intent(context, FindPwdActivity.class), 0);
			break;
		}
	}
	
	/**
	 * Reads both fields again on each click and sends a request only when checkInput passes. A
	 * failed check returns without any message from this method.
	 */
	private void attemptLogin(){
		String userPhone=phoneEdit.getText().toString();
		String userPassword=pwdEdit.getText().toString();
		
		if(checkInput(userPhone, userPassword))
			LoginRequest.requestLogin(context, userPhone, userPassword, true, new LoginSuccessCallback(LoginActivity.this, userPassword));
	}
	
	/**
	 * Accepts the input only when the phone check passes and the password has 6 to 16 characters
	 * inclusive. For example, a 5-character password returns false and a 16-character one returns
	 * true. An empty password is rejected before the length test.
	 */
	private boolean checkInput(String phone, String password){
		if(!CommonUtils.checkPhoneNumber(phone, context))
			return false;
		if(TextUtils.isEmpty(password)){
			return false;
		}else if(password.length()>16||password.length()<6){
			return false;
		}
		return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code of 1 from either screen started in onClick finishes this one; any other
		// code leaves it open.
		if(resultCode==1)
			finish();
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
	
	@Override
	public void onBackPressed() {
		// Two presses within 2000 ms exit the app. A press at 10000 ms stores that time. A second
		// press at 11500 ms gives 1500, which is not over 2000, so the else branch finishes the
		// activity and kills the process.
		if(System.currentTimeMillis()-lastBackTime>2000){
			ToastUtils.showToast(context, "再按一次退出应用程序");
			lastBackTime=System.currentTimeMillis();
		}else{
			onDestroy();
			finish();
			Process.killProcess(Process.myPid());
			super.onBackPressed();
		}
	}
	
}
