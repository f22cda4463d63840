/*
 * Lists push notifications handed over in the push_list intent extra. onCreate loads that list
 * before creating and attaching the adapter. PushAdapter reads the list by position to fill each
 * row's title and message, and reuses row views through a ViewHolder kept in the view's tag. The
 * list is read once and never refreshed here.
 */
package com.bellelix.carowners.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.app.BaseActivity;
import com.bellelix.carowners.bean.Message;

import java.util.List;

public class PersonalPushActivity extends BaseActivity {
	private Context context;
	private ListView listView;
	private PushAdapter adapter;
	private List<Message> messages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_push);
		context = this;
		// Loaded before the adapter is attached, because attaching makes the list view call
		// getCount, which reads messages.
		loadMessages();
		((TextView) findViewById(R.id.tv_title)).setText("推送通知");
		listView = (ListView) findViewById(R.id.lv_push);
		adapter = new PushAdapter();
		listView.setAdapter(adapter);
	}

	private void loadMessages() {
		// A missing extra leaves messages null, and getCount will throw.
		messages = (List<Message>) getIntent().getSerializableExtra("push_list");
	}

	class PushAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The row count follows the list size exactly, so an empty list shows no rows.
			return messages.size();
		}

		@Override
		public Object getItem(int position) {
			// Rows are bound straight from messages in getView, so neither getItem nor getItemId
			// is used for that.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// A row view is inflated only when none is handed back for reuse. The holder stored in
			// its tag saves both findViewById lookups on later reuse.
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(context);
				convertView = inflater.inflate(R.layout.item_push, null);
				viewHolder = new ViewHolder();
				viewHolder.title = (TextView) convertView
						.findViewById(R.id.tv_title);
				viewHolder.msg = (TextView) convertView
						.findViewById(R.id.tv_msg);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			Message message = messages.get(position);
			viewHolder.title.setText(message.getTitle());
			viewHolder.msg.setText(message.getMsg());
			return convertView;
		}

		class ViewHolder {
			TextView title;
			TextView msg;
		}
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
