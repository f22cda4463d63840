/*
 * The about screen. It sets the title, then shows the app name followed by the installed
 * versionName. It reports each resume and pause to Umeng analytics.
 */
package com.bellelix.carowners.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.app.BaseActivity;

/**
 * 关于我们页面
 *
 */
public class MoreAboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_about);
		((TextView) findViewById(R.id.tv_title)).setText("关于我们");
		// Stays empty if the package lookup fails, so the text ends with the app name and a
		// trailing space.
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.tv_text)).setText(getString(R.string.app_name) + " " + version);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume report here is matched by the pause report in onPause below.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
