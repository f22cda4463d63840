/*
 * Shows one auction and lets the user bid on it with their coin balance. onCreate reads the
 * auction id and the balance from the intent, binds the views, creates the countdown handler and
 * then calls loadData, which shows the balance and requests the auction from the server. The
 * helper listener, callback, handler and thread classes each get this activity and work through
 * its package-visible fields and methods: checkBid, startLoadThread and parseTime. Pressing back
 * stops the countdown thread and returns the remaining balance to the caller.
 */
package com.bellelix.carowners.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bellelix.carowners.R;
import com.bellelix.carowners.bean.AuctionInfo;
import com.bellelix.carowners.request.UserRequests;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 拍卖信息页面
 *
 */
public class AuctionInfoActivity extends Activity{

	String auctionId;
	String money;
	TextView nameView, currentPriceView, myPriceView, dateView, lowestPriceView, myMoneyView;
	Button bidButton;
	EditText bidEdit;
	ImageView logoView;
	Context context;
	AuctionInfo auction;
	Thread loadThread;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions imageOptions;
	String currentPrice, poundage;
	Handler handler;
	/**
	 * Balance as a number: loadData shows it, and onBackPressed returns it under "nowmoney".
	 */
	int currentMoney;
	/**最低加价**/
	int minIncrease;
	/**是否刷新**/
	boolean refreshing = false;
	/**
	 * Cleared on back press, before the countdown thread is interrupted.
	 */
	boolean active = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_auctioninfo);
		context = this;
		imageOptions = new DisplayImageOptions.Builder()
			.cacheOnDisc(true)
			.cacheInMemory(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
		auctionId = getIntent().getStringExtra("id");
		// Coin balance arrives as a string; it must hold an integer, or Integer.valueOf throws here.
		money = getIntent().getStringExtra("money");
		currentMoney = Integer.valueOf(money);
		initViews();
		// Created before loadData sends the request, so the field is already set when the request
		// goes out.
		handler = new AuctionCountdownHandler(AuctionInfoActivity.this);
		loadData();
	}
	
	/**
	 * 初始化标题栏和其它View
	 */
	private void initViews() {
		((TextView)findViewById(R.id.tv_title)).setText("拍卖");
		findViewById(R.id.btn_refresh).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_refresh).setOnClickListener(new AuctionInfoRefreshClickListener(AuctionInfoActivity.this));
		logoView = (ImageView) findViewById(R.id.iv_logo);
		nameView = (TextView) findViewById(R.id.tv_name);
		currentPriceView = (TextView) findViewById(R.id.tv_curp);
		myPriceView = (TextView) findViewById(R.id.tv_myp);
		dateView = (TextView) findViewById(R.id.tv_date);
		lowestPriceView = (TextView) findViewById(R.id.tv_lowp);
		myMoneyView = (TextView) findViewById(R.id.tv_mym);
		bidEdit = (EditText) findViewById(R.id.et_bid);
		bidButton = (Button) findViewById(R.id.btn_bid);
		bidButton.setOnClickListener(new AuctionBidClickListener(AuctionInfoActivity.this));
	}
	
	/**
	 * Returns true only for a non-empty, all-digit bid that is at least minIncrease above current,
	 * and shows a toast for each rejection. For example, with current "100" and minIncrease 10,
	 * "105" fails the increase check and "110" passes.
	 */
	final boolean checkBid(String bid, String current){
		boolean reValue = false;
		if(bid.length() == 0 || !CommonUtils.isAllDigits(bid)){
			ToastUtils.showToast(context, "请输入正确出价");
		}else if(Integer.valueOf(bid) - Integer.valueOf(current) < minIncrease){
			ToastUtils.showToast(context, "不能小于最低加价");
		}else{
			reValue = true;
		}
		return reValue;
	}
	
	/**
	 * 开始倒计时
	 */
	final void startLoadThread(String date){
		// Replaces any earlier thread reference; date is the time string the countdown thread
		// works from.
		loadThread = new AuctionCountdownThread(AuctionInfoActivity.this, date);
		loadThread.start();
	}
	
	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone. If parsing fails, date keeps
	 * its starting value, so the method returns the current time in milliseconds.
	 */
	final long parseTime(String input){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(System.currentTimeMillis());
		try {
			date = format.parse(input);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		return date.getTime();
	}
	
	
	/**
	 * 加载初始数据
	 */
	final void loadData(){
		// A refresh keeps the coins left after a bid.
		myMoneyView.setText("当前车主币："+currentMoney);
		// The callback holds this activity, so the response can fill in the auction fields and
		// views.
		UserRequests.requestAuctionInfo(AuctionInfoActivity.this, auctionId, new AuctionInfoLoadCallback(AuctionInfoActivity.this));
	}
	
	
	@Override
	public void onBackPressed() {
		active = false;
		// Interrupting the thread and dropping the reference means a later back press skips the
		// interrupt. Result code 201 carries currentMoney so the caller can update the balance it
		// shows.
		if(loadThread != null){
			loadThread.interrupt();
		}
		loadThread = null;
		setResult(201, new Intent().putExtra("nowmoney", currentMoney));
		finish();
	}
}
