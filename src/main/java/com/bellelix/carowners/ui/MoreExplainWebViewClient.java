/*
 * Switches the explanation screen between loading, page and failure views from WebView events,
 * using the activity's pageState as the error flag that the retry listener resets.
 */
package com.bellelix.carowners.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MoreExplainWebViewClient extends WebViewClient {
	
	final MoreExplainActivity activity;

	MoreExplainWebViewClient(MoreExplainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		
		// While a page loads only the progress bar is visible.
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.failedText.setVisibility(View.GONE);
		view.setVisibility(View.GONE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// State 0 means no error since the last reset, so the page is shown; any other value shows
		// the failure text.
		if (activity.pageState == 0) {
			activity.failedText.setVisibility(View.GONE);
			view.setVisibility(View.VISIBLE);
			
			activity.progressBar.setVisibility(View.GONE);
		} else {
			activity.failedText.setVisibility(View.VISIBLE);
			view.setVisibility(View.GONE);
			
			activity.progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// The flag set here is read in onPageFinished to choose the failure view; it stays set
		// until MoreExplainClickListener resets it.
		activity.pageState = 1;
	}
	
}
