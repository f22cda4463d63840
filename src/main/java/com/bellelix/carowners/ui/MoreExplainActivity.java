/*
 * Shows a help page about the owner coin in a WebView with JavaScript enabled, loading a fixed
 * page once at creation. MoreExplainWebViewClient receives the page events, and a tap on the
 * failure text goes to MoreExplainClickListener. loadPage is public, so a page can be requested
 * again.
 */
package com.bellelix.carowners.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellelix.carowners.R;

public class MoreExplainActivity extends Activity{
	WebView webView;
	TextView failedText;
	ProgressBar progressBar;
	int pageState=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_explain);
		
		TextView titleText=(TextView) findViewById(R.id.tv_title);
		titleText.setText("车主币说明");
		
		webView=(WebView) findViewById(R.id.wv_explain);
		failedText=(TextView) findViewById(R.id.tv_failed);
		failedText.setOnClickListener(new MoreExplainClickListener(MoreExplainActivity.this));
		progressBar = (ProgressBar) findViewById(R.id.pb_dialog);
		
		// 启用JavaScript交互
		WebSettings setting = webView.getSettings();
		setting.setJavaScriptEnabled(true);
		if(webView!=null){
			webView.setWebViewClient(new MoreExplainWebViewClient(MoreExplainActivity.this));
			loadPage("http://www.coinhelp.example/pre.jsp");
		}
	}
	
	/**
	 * Loads the given URL and then reloads it, but only when the WebView exists.
	 */
	public void loadPage(String url){
		if(webView!=null){
			webView.loadUrl(url);
			webView.reload();
		}
	}
}
