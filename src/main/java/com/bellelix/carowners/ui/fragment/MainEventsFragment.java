/*
 * Shows the user's profile header and a two-row grid of four daily tiles, and routes each tile tap
 * to its own flow. Tiles 0 and 1 start an activity, tile 2 sends a sign-in request and swaps its
 * icon on success, and tile 3 opens a share panel. A completed share is reported to the server by
 * ShareListener, and ShareCallback then tells the host activity. The user info arrives as a
 * serialized argument from newInstance and is read in onCreate, before onCreateView binds it to
 * the header views. The host must implement EventsCallback, which onAttach checks.
 */
package com.bellelix.carowners.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMYXHandler;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.bellelix.carowners.R;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.request.AuthRequests;
import com.bellelix.carowners.ui.EventsStartQaActivity;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.Constants;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

public class MainEventsFragment extends Fragment implements
		AdapterView.OnItemClickListener {
	/**
	 * Set from getActivity() in onCreateView and used by the adapter, the request calls and
	 * ShareListener through its owner, so those paths need the view to have been created.
	 */
	Context context;
	/**
	 * Host activity cast in onAttach; ShareCallback calls its onShareSuccess after the server
	 * accepts a share.
	 */
	EventsCallback callback;
	private GridView eventsGrid;
	private ImageView iconView;
	private TextView nameView, moneyView, levelView;
	private ProgressBar expBar;
	private String[] titles;
	private int[] icons;
	/**
	 * Indexed by position like titles, but it holds entries only for positions 0 and 1, the only
	 * positions onItemClick passes to openEventActivity.
	 */
	private Class[] activities;
	private UserInfo userInfo;
	private String signinState;
	private DisplayImageOptions displayOptions;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built anew on each share tap in openShareDialog and null until the first one, which is why
	 * onDestroy checks it.
	 */
	public UMSocialService socialService;
	private CallbackConfig.ICallbackListener shareListener;

	/**
	 * Stores the user info as a Serializable argument under the key that getUserInfo reads back,
	 * so it is restored with the fragment.
	 */
	public static MainEventsFragment newInstance(UserInfo userInfo) {
		MainEventsFragment fragment = new MainEventsFragment();
		Bundle args = new Bundle();
		args.putSerializable("userinfo", userInfo);
		fragment.setArguments(args);
		return fragment;
	}

	private UserInfo getUserInfo() {
		return (UserInfo) getArguments().getSerializable("userinfo");
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (!(activity instanceof EventsCallback)) {
			throw new IllegalStateException(
					"Activity must implement fragment's callbacks.");
		}
		callback = (EventsCallback) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userInfo = getUserInfo();
		// Read once at creation; a successful sign-in tap sets it, so the tile stays "done".
		signinState = userInfo.getSignin();
		// The default head drawable is shown while loading, for an empty URI and on failure;
		// RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, and the displayer rounds the
		// corners with radius 170.
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.bg_head_default)
				.showImageForEmptyUri(R.drawable.bg_head_default)
				.showImageOnFail(R.drawable.bg_head_default)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(170)).build();
		// Fills the tile arrays before onCreateView attaches the adapter, whose getCount reads
		// titles.length.
		initData();
	}

	/**
	 * Each call sets the share text, registers a new ShareListener and configures the platforms
	 * before openShare shows the panel. The listener must be registered before the panel opens so
	 * that a completed share reaches it.
	 */
	private void openShareDialog() {
		// 首先在实例化此对象
		socialService = UMServiceFactory.getUMSocialService("com.umeng.share",
				RequestType.SOCIAL);
		// 设置分享内容
		socialService
				.setShareContent("用【车主云】购车险享八五折及最多3000元油卡，还有更多好礼相赠！详情请见："
						+ Constants.downloadUrl);
		// 注册监听器
		shareListener = new ShareListener(this);
		socialService.registerListener(shareListener);
		// 微信
		configureWeChat();
		// QQ
		configureQQ();
		// 腾迅QZone
		configureQZone();
		// 新浪微博
		configureSina();
		// 腾迅微博
		configureTencentWeibo();
		// 易信
		configureYixin();

		// 打开分享
		socialService.openShare(getActivity(), false);
	}

	private void configureWeChat() {
		String appId = "YOUR_WECHAT_APP_ID";
		String targetUrl = Constants.downloadUrl;
		socialService.getConfig()
				.supportWXPlatform(getActivity(), appId, targetUrl)
				.setWXTitle("用【车主云】购车险享八五折及最多3000元油卡，还有更多好礼相赠！详情请见：" + Constants.downloadUrl);
		// 支持微信朋友圈
		socialService.getConfig()
				.supportWXCirclePlatform(getActivity(), appId, targetUrl)
				.setCircleTitle("用【车主云】购车险享八五折及最多3000元油卡，还有更多好礼相赠！详情请见："+ Constants.downloadUrl);
	}

	private void configureQQ() {
		String targetUrl = Constants.downloadUrl;
		// 添加QQ支持, 并且设置QQ分享内容的target url
		socialService.getConfig().supportQQPlatform(getActivity(), targetUrl);
	}

	private void configureQZone() {
		// 添加QZone平台
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(getActivity());
		socialService.getConfig().setSsoHandler(qZoneSsoHandler);
	}

	private void configureSina() {
		// 添加新浪SSO授权
		SinaSsoHandler sinaSsoHandler = new SinaSsoHandler();
		socialService.getConfig().setSsoHandler(sinaSsoHandler);
	}

	private void configureTencentWeibo() {
		// 添加腾讯微博SSO授权
		TencentWBSsoHandler tencentWBSsoHandler = new TencentWBSsoHandler();
		socialService.getConfig().setSsoHandler(tencentWBSsoHandler);
	}

	/**
	 * Adds two handlers with the same app id: one for direct sharing with its loading dialog
	 * turned off, and one built with the extra true flag for the circle target.
	 */
	private void configureYixin() {
		String appId = "YOUR_YIXIN_APP_ID";
		// 添加易信平台
		UMYXHandler yixinHandler = new UMYXHandler(getActivity(), appId);
		// 关闭loading
		yixinHandler.enableLoadingDialog(false);
		yixinHandler.addToSocialSDK();
		// 支持易信朋友圈
		UMYXHandler circleHandler = new UMYXHandler(getActivity(), appId, true);
		circleHandler.addToSocialSDK();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		View rootView = inflater.inflate(R.layout.fragment_events, container,
				false);

		eventsGrid = (GridView) rootView.findViewById(R.id.gv_events);
		// signIn uses this field to swap the tile icon, so it has to be set before any tile can be
		// tapped.
		adapter = new EventsAdapter();
		eventsGrid.setAdapter(adapter);
		eventsGrid.setOnItemClickListener(this);

		// 用户信息
		iconView = (ImageView) rootView.findViewById(R.id.iv_icon);
		nameView = (TextView) rootView.findViewById(R.id.tv_name);
		moneyView = (TextView) rootView.findViewById(R.id.tv_money);
		levelView = (TextView) rootView.findViewById(R.id.tv_level);
		expBar = (ProgressBar) rootView.findViewById(R.id.pb_exp);
		bindUserInfo(userInfo);

		return rootView;
	}

	/**
	 * Public so the header can be refreshed with newer user info, but it needs the views found in
	 * onCreateView. getExp and getLevel must parse as integers, or Integer.valueOf throws
	 * NumberFormatException.
	 */
	public void bindUserInfo(UserInfo userInfo) {
		nameView.setText(userInfo.getNickname());
		levelView.setText(userInfo.getLevel() + " 级");
		moneyView.setText(userInfo.getGold());
		imageLoader.displayImage(
				CommonUtils.buildFullUrl(userInfo.getIcon()),
				iconView, displayOptions);

		int exp = Integer.valueOf(userInfo.getExp());
		int level = Integer.valueOf(userInfo.getLevel());
		// The bar covers one level: with T(L)=50L²+200L, T(L+1)−T(L)=100L+250, which is the max,
		// and progress is exp minus T(L). For example, level 1 with exp 400 gives max 350 and
		// progress 400−50−200=150.
		expBar.setMax(level * 100 + 250);
		expBar.setProgress(exp - 50 * level * level - level * 200);
	}

	private void initData() {
		titles = new String[] { "每日答题", "每日猜图", "每日签到", "每日分享" };

		icons = new int[] { R.drawable.icon_main_questions,
				R.drawable.icon_main_pic, R.drawable.icon_main_sign,
				R.drawable.icon_main_share };

		activities = new Class[] { EventsStartQaActivity.class,
				EventsStartQaActivity.class };
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case 2:
			// Passes the tapped tile's icon view so the sign-in callback can swap it without
			// rebuilding the grid.
			signIn(view.findViewById(R.id.iv_events));
			break;
		case 3:
			onShareClicked();
			break;
		case 0:
		case 1:
			openEventActivity(position);
			break;
		}
	}

	private void openEventActivity(int position) {
		Intent intent = new Intent();
		intent.setClass(context, activities[position]);
		// The extra is 1-based: position 0 sends type 1 and position 1 sends type 2.
		intent.putExtra("type", position + 1);
		startActivity(intent);
	}

	EventsAdapter adapter;

	/**
	 * Builds each tile from titles and icons by position; getItem and getItemId return
	 * placeholders because clicks use only the position.
	 */
	class EventsAdapter extends BaseAdapter {
		class ViewHolder {
			TextView textView;
			ImageView iconView;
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
			// Only new rows are inflated, with their child views cached in a ViewHolder tag;
			// recycled rows reuse that holder.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_events, null);
				holder = new ViewHolder();
				holder.textView = (TextView) convertView
						.findViewById(R.id.tv_events);
				holder.iconView = (ImageView) convertView
						.findViewById(R.id.iv_events);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.textView.setText(titles[position]);
			// The default icon is set on every bind, so a recycled view never keeps the done icon
			// for another position; the check below then overrides it for tile 2 only.
			holder.iconView.setImageResource(icons[position]);

			if (signinState.equals("1") && position == 2) {
				showSignOkIcon(holder.iconView);
			}

			// 适应高度 避免第二行有空白
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					(eventsGrid.getHeight() - 1) / 2);
			// Each tile takes half the grid height so two rows fill it; a 601-pixel grid gives
			// (601−1)/2=300. Before layout getHeight() is 0, and (0−1)/2 truncates to 0.
			convertView.setLayoutParams(lp);

			return convertView;
		}

		public void showSignOkIcon(ImageView iconView) {
			iconView.setImageResource(R.drawable.icon_main_sign_ok);
		}
	}

	/**
	 * 签到
	 */
	private void signIn(final View view) {
		// On success the state is set first so later getView calls keep the done icon, and then
		// the passed view is updated directly; a failed response changes nothing.
		AuthRequests.requestSignIn(context,
				new ResultCallback() {
					@Override
					public void onResult(Response response) {
						if (CommonUtils.isSuccessResponse(response)) {
							signinState = "1";
							adapter.showSignOkIcon((ImageView) view);
						}
					}
				});
	}

	/**
	 * 分享
	 */
	private void onShareClicked() {
		MobclickAgent.onEvent(context, "share_click");
		openShareDialog();
	}

	/**
	 * onAttach throws IllegalStateException if the host activity does not implement this.
	 */
	public interface EventsCallback {
		/**
		 * 分享成功
		 */
		void onShareSuccess();
	}

	@Override
	public void onResume() {
		super.onResume();
		// onPageStart here and onPageEnd in onPause bracket the time this page is shown, under the
		// same name.
		MobclickAgent.onPageStart("MainEventsFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainEventsFragment");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters the listener from the most recent share panel; the null check covers a
		// fragment destroyed before any share tap.
		if (socialService != null) socialService.unregisterListener(shareListener);
	}
}
