/*
 * Hosts three tabs (events, personal and more) whose fragments are created on first use, cached
 * under the tapped view's id and swapped by detach and attach inside one transaction. The user
 * info from the "userinfo" extra goes to the events and personal fragments. Activity results with
 * code 200 (nickname and icon) or 201 (gold) update it, and both fragments are then rebound. The
 * activity also registers a refresh broadcast receiver, forwards results to the Umeng share SSO
 * handler and requests question results after a share succeeds.
 */
package com.bellelix.carowners.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMSsoHandler;
import com.bellelix.carowners.R;
import com.bellelix.carowners.request.UserRequests;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.receiver.RefreshInfoBroadcastReceiver;
import com.bellelix.carowners.ui.fragment.MainEventsFragment;
import com.bellelix.carowners.ui.fragment.MainMoreFragment;
import com.bellelix.carowners.ui.fragment.MainPersonalFragment;
import com.bellelix.carowners.utils.ToastUtils;

import java.util.HashMap;

public class MainActivity extends FragmentActivity implements View.OnClickListener, MainEventsFragment.EventsCallback{
	private RelativeLayout mainEventsTab;
	private RelativeLayout mainPersonalTab;
	private RelativeLayout mainMoreTab;
	
	private FrameLayout contentLayout;
	
	private View currentTab;
	private Context context;
	private long lastBackTime;
	/**
	 * Fragments keyed by String.valueOf of the tab view's id, which is also the fragment tag, so
	 * each tab's fragment is built once and reused.
	 */
	private HashMap<String,Fragment> fragmentMap=new HashMap<String, Fragment>();
	UserInfo userInfo;
	private Fragment currentFragment;
	MainPersonalFragment personalFragment;
	MainEventsFragment eventsFragment;
	private MainEventsFragment.EventsCallback refreshListener;
	private RefreshInfoBroadcastReceiver refreshReceiver;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		context=this;
		userInfo=(UserInfo) getIntent().getSerializableExtra("userinfo");
		initViews();
		refreshListener=new MainEventsListener(this);
		refreshReceiver=new RefreshInfoBroadcastReceiver();		
		refreshReceiver.register(context, new MainRefreshInfoListener(this));
	}
	
	private void initViews(){
		mainEventsTab=(RelativeLayout) findViewById(R.id.main_events);
		mainPersonalTab=(RelativeLayout) findViewById(R.id.main_personal);
		mainMoreTab=(RelativeLayout) findViewById(R.id.main_more);
		contentLayout=(FrameLayout) findViewById(R.id.main_view);
		
		// Seeds currentTab with the content layout so that selectTab already has a previous view.
		// The performClick below then deselects the layout and marks the events tab selected.
		selectTab(contentLayout);
		mainEventsTab.setOnClickListener(this);
		mainPersonalTab.setOnClickListener(this);
		mainMoreTab.setOnClickListener(this);
		
		// Simulates a tap so the events fragment is created and shown through the same onClick
		// path a user tap takes.
		mainEventsTab.performClick();
	}
	
	/**
	 * Selection flags change only when a previous tab exists; otherwise the call just records
	 * tabView.
	 */
	private void selectTab(View tabView){
		if(currentTab!=null){
			currentTab.setSelected(false);
			tabView.setSelected(true);
		}
		currentTab=tabView;
	}

	
	@Override
	public void onClick(View v) {
		switchFragment(String.valueOf(v.getId()));
		selectTab(v);
	}
	/**
	 * Detaches the shown fragment, then either attaches the cached target or builds a new one and
	 * adds it under main_view with the tag. An id with no matching case returns before commit, so
	 * nothing changes. eventsFragment and personalFragment keep references for onActivityResult.
	 */
	private void switchFragment(String fragmentTag){
		Fragment targetFragment=fragmentMap.get(fragmentTag);
		FragmentManager manager=getSupportFragmentManager();
		FragmentTransaction trans=manager.beginTransaction();
		if(currentFragment!=null)
			trans.detach(currentFragment);
		if(targetFragment!=null)
			trans.attach(targetFragment);
		else{
			switch(Integer.parseInt(fragmentTag)){
			case R.id.main_events:
				eventsFragment=MainEventsFragment.newInstance(userInfo);
				targetFragment=eventsFragment;
				break;
			case R.id.main_personal:
				personalFragment=MainPersonalFragment.newInstance(userInfo);
				targetFragment=personalFragment;
				break;
			case R.id.main_more:
				targetFragment=MainMoreFragment.newInstance();
				break;
			default:
				return;
			}
			trans.add(R.id.main_view, targetFragment, fragmentTag);
			fragmentMap.put(fragmentTag, targetFragment);
		}
		currentFragment=targetFragment;
		trans.commit();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	     super.onActivityResult(requestCode, resultCode, data);
	     System.out.println(requestCode+","+resultCode);
	     // Code 200 copies the "nickname" and "img" extras into the user info before the fragments
	     // are rebound.
	     if(resultCode==200){
	    	 userInfo.setNickname(data.getStringExtra("nickname"));
	    	 userInfo.setIcon(data.getStringExtra("img"));
	    	 eventsFragment.bindUserInfo(userInfo);
	    	 if(personalFragment!=null)
	    		 personalFragment.bindUserInfo(userInfo);
	     }
	     if(resultCode==201){
	    	 // Gold is kept as a string. The default is the current gold parsed as an int, so a
	    	 // result without "nowmoney" keeps the value, but the gold string must hold an integer
	    	 // or Integer.valueOf throws. Code 201 with "nowmoney" is the result
	    	 // PersonalAuctionActivity returns on back.
	    	 userInfo.setGold(String.valueOf(data.getIntExtra("nowmoney", Integer.valueOf(userInfo.getGold()))));
	    	 eventsFragment.bindUserInfo(userInfo);
	    	 if(personalFragment!=null)
	    		 personalFragment.bindUserInfo(userInfo);
	     }
	    //友盟分享回调
		if(eventsFragment.socialService!=null){
			// Lets the share service's SSO handler for this request code finish its authorization.
			// A handler comes back only for request codes the share config knows.
			UMSsoHandler ssoHandler =eventsFragment.socialService.
					getConfig().getSsoHandler(requestCode) ;

			if (ssoHandler != null){
				ssoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Uses the same two-press exit as the login screen, but also reports the process end to
		// Umeng and unregisters the refresh receiver before the process is killed.
		if(System.currentTimeMillis()-lastBackTime>2000){
			ToastUtils.showToast(context, "再按一次退出应用程序");
			lastBackTime=System.currentTimeMillis();
		}else{
			MobclickAgent.onKillProcess(context);
			unregisterReceiver(refreshReceiver);
			onDestroy();
			finish();
			Process.killProcess(Process.myPid());
			super.onBackPressed();
		}
	}
	@Override
	public void onShareSuccess() {
		// Called through EventsCallback after a share succeeds. It requests question results, and
		// MainQuestionResultCallback handles the response.
		UserRequests.requestQuestionResults(context, new MainQuestionResultCallback(MainActivity.this));	
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
