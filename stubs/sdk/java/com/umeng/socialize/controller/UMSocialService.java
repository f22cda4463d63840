package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng share service: openShare shows a plain list of the configured platforms;
 * picking one counts as a completed share (status 200) for every registered listener. Nothing is
 * posted anywhere.
 */
public class UMSocialService {

	private final List<CallbackConfig.ICallbackListener> listeners = new ArrayList<CallbackConfig.ICallbackListener>();
	private String content;

	public void setShareContent(String content) {
		this.content = content;
	}

	public void registerListener(CallbackConfig.ICallbackListener listener) {
		listeners.add(listener);
	}

	public void unregisterListener(CallbackConfig.ICallbackListener listener) {
		listeners.remove(listener);
	}

	public SocializeConfig getConfig() {
		return SocializeConfig.getSocializeConfig();
	}

	public void openShare(Activity activity, boolean forceShowBoard) {
		final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>(getConfig().getPlatforms());
		String[] names = new String[platforms.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = platforms.get(i).toString();
		}
		new AlertDialog.Builder(activity).setTitle("分享到")
				.setItems(names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						share(platforms.get(which));
					}
				}).show();
	}

	private void share(SHARE_MEDIA platform) {
		SocializeEntity entity = new SocializeEntity(content);
		for (CallbackConfig.ICallbackListener listener : new ArrayList<CallbackConfig.ICallbackListener>(listeners)) {
			if (listener instanceof SocializeListeners.SnsPostListener) {
				((SocializeListeners.SnsPostListener) listener).onStart();
				((SocializeListeners.SnsPostListener) listener).onComplete(platform, 200, entity);
			}
		}
	}
}
