/*
 * Modal progress dialog built from the dialog_load_progress layout, whose tips text can be
 * replaced; show creates, labels and displays one in a single call.
 */
package com.bellelix.carowners.utils.http;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bellelix.carowners.R;

/**
 * 正在加载的对话框
 * 
 */
public class LoadingDialog extends Dialog {

	private TextView tipsView;

	/**
	 * constructor
	 * 
	 * @param context
	 */
	public LoadingDialog(Context context) {
		super(context, R.style.dialog_style);
		initView();
	}

	private void initView() {
		setContentView(R.layout.dialog_load_progress);
		tipsView = (TextView) findViewById(R.id.dialog_tips);
	}

	public void setTips(String tips) {
		tipsView.setText(tips);
	}

	/**
	 * The boolean only sets whether back can cancel the dialog; an empty tipsText keeps the
	 * layout's own text.
	 */
	public static LoadingDialog show(Context context, String tipsText,
			boolean showDialog) {
		LoadingDialog dialog = new LoadingDialog(context);
		if (!TextUtils.isEmpty(tipsText)) {
			dialog.setTips(tipsText);
		}
		dialog.setCancelable(showDialog);
		dialog.show();
		return dialog;
	}
}
