/*
 * Forwards any click on the view it is attached to into the activity's submitPassword, whichever
 * view was clicked.
 */
package com.bellelix.carowners.ui;

import android.view.View;

class ModifyPwdClickListener implements View.OnClickListener {
	
	final PersonalModifyPwdActivity activity;
	
	ModifyPwdClickListener(PersonalModifyPwdActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitPassword();
	}
}
