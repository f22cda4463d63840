/*
 * Shows the user's profile header and a six-row personal menu, and routes each tap by position.
 * Row 1 starts its activity from targets directly. Rows 0, 2, 3 and 4 send a request with a
 * callback object that holds this fragment. Row 5 clears the stored user data, starts the login
 * screen and finishes the host. The user info comes as a serialized argument from newInstance and
 * is read in onCreate; onCreateView then finds the header views and binds it.
 */
package com.bellelix.carowners.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.request.UserRequests;
import com.bellelix.carowners.ui.LoginActivity;
import com.bellelix.carowners.ui.PersonalAuctionActivity;
import com.bellelix.carowners.ui.PersonalAutoInsuranceActivity;
import com.bellelix.carowners.ui.PersonalModifyPwdActivity;
import com.bellelix.carowners.ui.PersonalPerfectInfoActivity;
import com.bellelix.carowners.ui.PersonalPushActivity;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.UserStorage;

public class MainPersonalFragment extends Fragment implements
		AdapterView.OnItemClickListener {
	Context context;
	UserInfo userInfo;
	private ListView listView;
	private String[] titles;
	/**
	 * Indexed by position like titles, but onItemClick uses it only for row 1; the other rows send
	 * requests or name LoginActivity directly.
	 */
	Class[] targets;
	private DisplayImageOptions displayOptions;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageView iconView;
	private TextView nameView, moneyView, levelView;
	private ProgressBar expBar;

	public static MainPersonalFragment newInstance(UserInfo userInfo) {
		MainPersonalFragment fragment = new MainPersonalFragment();
		Bundle args = new Bundle();
		args.putSerializable("userinfo", userInfo);
		fragment.setArguments(args);
		return fragment;
	}

	private UserInfo getUserInfo() {
		return (UserInfo) getArguments().getSerializable("userinfo");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userInfo = getUserInfo();
		// The default head drawable is shown while loading, for an empty URI and on failure, with
		// RGB_565 bitmaps and corners rounded at radius 170.
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.bg_head_default)
				.showImageForEmptyUri(R.drawable.bg_head_default)
				.showImageOnFail(R.drawable.bg_head_default)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(170)).build();
		initData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		View rootView = inflater.inflate(R.layout.fragment_personal, container,
				false);

		listView = (ListView) rootView.findViewById(R.id.lv_personal);
		listView.setAdapter(new PersonalAdapter());
		listView.setOnItemClickListener(this);

		iconView = (ImageView) rootView.findViewById(R.id.iv_icon);
		nameView = (TextView) rootView.findViewById(R.id.tv_name);
		moneyView = (TextView) rootView.findViewById(R.id.tv_money);
		levelView = (TextView) rootView.findViewById(R.id.tv_level);
		expBar = (ProgressBar) rootView.findViewById(R.id.pb_exp);
		bindUserInfo(userInfo);

		return rootView;
	}

	/**
	 * Needs the views found in onCreateView; getExp and getLevel must parse as integers, or
	 * Integer.valueOf throws NumberFormatException.
	 */
	public void bindUserInfo(UserInfo userInfo) {
		nameView.setText(userInfo.getNickname());
		levelView.setText(userInfo.getLevel() + " 级");
		moneyView.setText(userInfo.getGold());
		imageLoader.displayImage(CommonUtils.buildFullUrl(userInfo.getIcon()), iconView, displayOptions);

		int exp = Integer.valueOf(userInfo.getExp());
		int level = Integer.valueOf(userInfo.getLevel());
		// The max is the exp span of one level, since T(L)=50L²+200L gives T(L+1)−T(L)=100L+250,
		// and progress is exp minus T(L). For example, level 0 with exp 120 gives max 250 and
		// progress 120.
		expBar.setMax(level * 100 + 250);
		expBar.setProgress(exp - 50 * level * level - level * 200);
	}

	private void initData() {
		titles = new String[] { "推送通知", "修改密码", "完善资料", "拍卖", "车险详情", "退出登录" };

		targets = new Class[] { PersonalPushActivity.class,
				PersonalModifyPwdActivity.class, PersonalPerfectInfoActivity.class,
				PersonalAuctionActivity.class, PersonalAutoInsuranceActivity.class,
				LoginActivity.class };
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case 1:
			Intent intent = new Intent(context, targets[position]);
			startActivity(intent);
			break;
		case 5:
			// Stored user data is cleared before the login screen starts, and finishing the host
			// takes it off the back stack. The cast holds because context comes from
			// getActivity().
			UserStorage.clearUserData(context);
			startActivity(new Intent(context, LoginActivity.class));
			((Activity)context).finish();
			break;
		case 2:
			openPerfectInfo();
			break;
		case 4:
			openInsuranceDetail();
			break;
		case 3:
			openAuction();
			break;
		case 0:
			openNotice();
			break;
		}
	}
	
	/**
	 * Each of these helpers sends a request with a callback that holds this fragment, so response
	 * handling can reach it.
	 */
	private void openAuction() {
		UserRequests.requestAuctions(context, true, new AuctionCallback(this));
	}

	private void openNotice() {
		UserRequests.requestMessages(context, "1", new NoticeCallback(this));
	}

	private void openPerfectInfo() {
		UserRequests.requestCarInfos(context, new PerfectCallback(this));
	}

	/**
	 * 跳转车险详细页面
	 */
	private void openInsuranceDetail() {
		// The tap is logged before the orders request is sent.
		MobclickAgent.onEvent(context, "carinsurancedetail");
		UserRequests.requestOrders(context, new OrdersCallback(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page timing runs from here to onPageEnd in onPause, under the same page name.
		MobclickAgent.onPageStart("MainPersonalFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainPersonalFragment");
	}

	/**
	 * Rows are built by position; getItem and getItemId are placeholders because taps use only the
	 * position.
	 */
	class PersonalAdapter extends BaseAdapter {
		class ViewHolder {
			TextView textView;
		}

		@Override
		public int getCount() {
			return titles.length;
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
			ViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_personal, null);
				holder = new ViewHolder();
				holder.textView = (TextView) convertView
						.findViewById(R.id.tv_personal);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.textView.setText(titles[position]);
			// Rows 0 to 4 get their own left icon and the shared icon_more on the right. Row 5
			// instead gets a red background, white text and centred gravity, with no compound
			// drawables.
			switch (position) {
			case 0:
				holder.textView
						.setCompoundDrawablesWithIntrinsicBounds(
								R.drawable.icon_my_notice, 0,
								R.drawable.icon_more, 0);
				break;
			case 1:
				holder.textView.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.icon_my_modify, 0, R.drawable.icon_more, 0);
				break;
			case 2:
				holder.textView.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.icon_my_perfect, 0, R.drawable.icon_more, 0);
				break;
			case 3:
				holder.textView.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.icon_my_auction, 0, R.drawable.icon_more, 0);
				break;
			case 4:
				holder.textView.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.icon_my_details, 0, R.drawable.icon_more, 0);
				break;
			case 5:
				holder.textView.setBackgroundResource(R.drawable.btn_red);
				holder.textView.setTextColor(getResources().getColor(R.color.white));
				holder.textView.setGravity(Gravity.CENTER);
				break;
			}
			return convertView;
		}
	}
}
