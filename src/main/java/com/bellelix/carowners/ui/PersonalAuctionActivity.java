/*
 * Lists the user's auctions from the "auction_list" extra, showing each item's image, name,
 * current price, own bid and deadline. Tapping a row opens AuctionInfoActivity for a result,
 * passing the item id and the coin balance. A result code of 201 refreshes the list through a
 * request and takes the new balance from "nowmoney". Back always returns 201 with the balance as
 * an int.
 */
package com.bellelix.carowners.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bellelix.carowners.R;
import com.bellelix.carowners.request.UserRequests;
import com.bellelix.carowners.bean.Auction;
import com.bellelix.carowners.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalAuctionActivity extends Activity implements AdapterView.OnItemClickListener{
	private Context context;
	AuctionAdapter adapter;
	private ListView listView;
	/**
	 * Coin balance as a string. It must parse as an int, because Integer.valueOf converts it on
	 * result and on back.
	 */
	private String money;
	/**
	 * Replaced in onCreate by the list from the intent, so this empty list is never shown.
	 */
	List<Auction> auctionList=new ArrayList<Auction>();
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_personal_auction);
		context=this;
		TextView titleText=(TextView) findViewById(R.id.tv_title);
		titleText.setText("拍卖");
		imageOptions=new DisplayImageOptions.Builder().cacheOnDisc(true).cacheInMemory(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		listView=(ListView) findViewById(R.id.lv_auction);
		// The extra is required, because getCount calls size() on this list.
		auctionList=(List<Auction>) getIntent().getSerializableExtra("auction_list");
		money=getIntent().getStringExtra("money");

		adapter=new AuctionAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
	
	/**
	 * Holds a row's child views in the row's tag, so recycled rows skip findViewById.
	 */
	class AuctionViewHolder{
		ImageView logoView;
		TextView nameView;
		TextView curPriceView;
		TextView myPriceView;
		TextView dateView;
	}
	class AuctionAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return auctionList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			AuctionViewHolder holder;
			// Only a new row is inflated and wired up; a recycled row reuses the holder in its
			// tag.
			if(convertView==null){
				convertView=LayoutInflater.from(context).inflate(R.layout.item_auction, null);
				holder=new AuctionViewHolder();
				holder.logoView=(ImageView) convertView.findViewById(R.id.iv_logo);
				holder.nameView=(TextView) convertView.findViewById(R.id.tv_name);
				holder.curPriceView=(TextView) convertView.findViewById(R.id.tv_curp);
				holder.myPriceView=(TextView) convertView.findViewById(R.id.tv_myp);
				holder.dateView=(TextView) convertView.findViewById(R.id.tv_date);
				convertView.setTag(holder);
			}else{
				holder=(AuctionViewHolder) convertView.getTag();
			}
			
			Auction auction=auctionList.get(position);
			// The image path is expanded by buildFullUrl. The options cache the image in memory
			// and on disk and decode it as RGB_565.
			imageLoader.displayImage(CommonUtils.buildFullUrl(auction.getAucimg()), holder.logoView, imageOptions);
			holder.nameView.setText(auction.getAucname());
			holder.curPriceView.setText(auction.getCurprice()+"车主币");
			// An empty or "0" bid shows the no-bid text, while a bid such as "150" shows as
			// "150车主币".
			if(TextUtils.isEmpty(auction.getPrice())||"0".equals(auction.getPrice()))
				holder.myPriceView.setText("未出价");
			else
				holder.myPriceView.setText(auction.getPrice()+"车主币");
			holder.dateView.setText("截止日期:"+auction.getDeadline());
			return convertView;
		}
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent=new Intent(context, AuctionInfoActivity.class);
		intent.putExtra("id", auctionList.get(position).getId());
		intent.putExtra("money", money);
		// Uses request code 201. onActivityResult checks only the result code, not the request
		// code.
		startActivityForResult(intent, 201);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if(resultCode==201){
			refreshAuctions();
			// Defaults to the current balance, so a result without "nowmoney" leaves it unchanged.
			money=String.valueOf(intent.getIntExtra("nowmoney", Integer.valueOf(money)));
		}
	}
	
	private void refreshAuctions(){
		UserRequests.requestAuctions(context, false, new PersonalAuctionListCallback(PersonalAuctionActivity.this));
	}
	@Override
	public void onBackPressed() {
		// Back does not call super. It always sets result 201 with the balance and finishes, even
		// when nothing changed.
		setResult(201, new Intent().putExtra("nowmoney", Integer.valueOf(money)));
		finish();
	}
}
