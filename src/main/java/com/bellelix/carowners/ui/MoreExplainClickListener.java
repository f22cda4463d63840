/*
 * Retry handler for the explanation page: it clears the error state, hides the failure text and
 * web view, shows the progress bar and loads the page again.
 */
package com.bellelix.carowners.ui;

import android.view.View;

class MoreExplainClickListener implements View.OnClickListener {
	
	final MoreExplainActivity activity;

	MoreExplainClickListener(MoreExplainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Resetting pageState to 0 lets MoreExplainWebViewClient show the page after loading
		// unless a new error sets it to 1.
		activity.pageState = 0;
		activity.failedText.setVisibility(View.GONE);
		activity.webView.setVisibility(View.GONE);
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.loadPage("http://www.coinhelp.example/pre.jsp");
	}

}
