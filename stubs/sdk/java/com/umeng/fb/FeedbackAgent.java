package com.umeng.fb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng feedback service: a plain input dialog whose sent messages are kept in
 * SENT instead of going to a server.
 */
public class FeedbackAgent {

	public static final List<String> SENT = new ArrayList<String>();

	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	/**
	 * Does nothing here; the real agent fetches the replies to sent feedback from the Umeng
	 * server.
	 */
	public void sync() {
	}

	public void startFeedbackActivity() {
		final EditText input = new EditText(context);
		input.setHint("请输入您的意见");
		new AlertDialog.Builder(context).setTitle("意见反馈").setView(input)
				.setPositiveButton("发送", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						SENT.add(input.getText().toString());
					}
				}).setNegativeButton("取消", null).show();
	}
}
