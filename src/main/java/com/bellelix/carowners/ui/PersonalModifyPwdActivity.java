/*
 * Changes the user's password. On confirm, ModifyPwdClickListener leads to submitPassword, which
 * reads the three fields, checks them locally and sends them with changePassword. The new password
 * is passed to ModifyPwdCallback.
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
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.UserStorage;

public class PersonalModifyPwdActivity extends BaseActivity{
	private EditText oldPwdEdit;
	private EditText newPwdEdit;
	private EditText reNewPwdEdit;
	private Button confirmButton;
	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_modifypwd);
		context=this;
		initViews();
	}
	private void initViews(){
		TextView titleText=(TextView)findViewById(R.id.tv_title);
		titleText.setText("修改密码");
		oldPwdEdit=(EditText) findViewById(R.id.et_oldpwd);		
		newPwdEdit=(EditText) findViewById(R.id.et_newpwd);		
		reNewPwdEdit=(EditText) findViewById(R.id.et_renewpwd);	
		confirmButton=(Button) findViewById(R.id.btn_confirm);
		
		confirmButton.setOnClickListener(new ModifyPwdClickListener(PersonalModifyPwdActivity.this));
	}
	
	final void submitPassword(){
		String oldPwd=oldPwdEdit.getText().toString();
		String newPwd=newPwdEdit.getText().toString();
		String reNewPwd=reNewPwdEdit.getText().toString();
		// Nothing is sent unless every check passes.
		if(checkPasswords(oldPwd, newPwd, reNewPwd))
			UserRequests.changePassword(context, oldPwd, newPwd, new ModifyPwdCallback(PersonalModifyPwdActivity.this, newPwd));
	}
	
	/**
	 * Rules are checked in order and only the first failure shows a toast. The old password must
	 * be valid and match the stored one, the new and repeated passwords must both be valid and
	 * equal, and the new one must differ from the old. For example, a correct old password with
	 * valid entries "abc123" and "abc124" fails on the mismatch check.
	 */
	private boolean checkPasswords(String oldPwd, String newPwd, String reNewPwd){
		boolean flag = true;
		// The stored password comes from UserStorage.loadUser, so a saved user is needed. The
		// isInvalidPassword test on the old password runs first.
		if(CommonUtils.isInvalidPassword(oldPwd)||!UserStorage.loadUser(context).getPassword().equals(oldPwd)){
			flag=false;
			ToastUtils.showToast(context, "旧密码输入错误");
		}else if(CommonUtils.isInvalidPassword(newPwd)){
			flag=false;
			ToastUtils.showToast(context, "新密码输入错误");
		}else if(CommonUtils.isInvalidPassword(reNewPwd)){
			flag=false;
			ToastUtils.showToast(context, "新密码输入错误");
		}else if(!newPwd.equals(reNewPwd)){
			flag=false;
			ToastUtils.showToast(context, "新密码输入不一致");
		}else if(oldPwd.equals(newPwd)){
			flag=false;
			ToastUtils.showToast(context, "新密码不可与旧密码相同");
		}
		return flag;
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
