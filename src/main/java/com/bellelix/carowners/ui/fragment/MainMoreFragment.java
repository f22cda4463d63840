/*
 * Shows a list of five settings rows and routes each tap by position. Row 0 opens the feedback
 * screen through a FeedbackAgent that is created and synced when the view is built. Row 1 sends a
 * version request whose response goes to UpdateCallback, and rows 2 to 4 start the activity at the
 * same index of targets. titles and targets are filled in onCreate, before onCreateView attaches
 * the adapter that reads them.
 */
package com.bellelix.carowners.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.request.VersionRequest;
import com.bellelix.carowners.ui.MoreAboutActivity;
import com.bellelix.carowners.ui.MoreExplainActivity;
import com.bellelix.carowners.ui.MoreHelpActivity;

public class MainMoreFragment extends Fragment implements
		AdapterView.OnItemClickListener {
	Context context;
	private ListView listView;
	private String[] titles;
	/**
	 * Indexed by position like titles. Entries 0 and 1 are null because those rows are handled
	 * without an activity class, so onItemClick indexes it only for positions 2 to 4.
	 */
	private Class[] targets;
	/**
	 * Created in onCreateView, so a tap on row 0 depends on the view having been built.
	 */
	private FeedbackAgent feedbackAgent;

	public static MainMoreFragment newInstance() {
		MainMoreFragment fragment = new MainMoreFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		View rootView = inflater.inflate(R.layout.fragment_more, container,
				false);

		listView = (ListView) rootView.findViewById(R.id.lv_more);
		listView.setAdapter(new MoreAdapter());
		listView.setOnItemClickListener(this);

		feedbackAgent = new FeedbackAgent(context);
		feedbackAgent.sync();

		return rootView;
	}

	private void initData() {
		titles = new String[] { "意见反馈", "检测更新", "使用帮助", "车主币说明", "关于我们" };

		targets = new Class[] { null, null, MoreHelpActivity.class,
				MoreExplainActivity.class, MoreAboutActivity.class };
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case 0:
			feedbackAgent.startFeedbackActivity();
			break;
		case 1:
			checkUpdate();
			break;
		case 2:
		case 3:
		case 4:
			Intent intent = new Intent(context, targets[position]);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Rows are built by position; getItem and getItemId are placeholders because taps use only the
	 * position.
	 */
	class MoreAdapter extends BaseAdapter {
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
						R.layout.item_more, null);
				holder = new ViewHolder();
				holder.textView = (TextView) convertView
						.findViewById(R.id.tv_more);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.textView.setText(titles[position]);
			// Each row gets its own left icon and the same icon_more drawable on the right.
			// setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom, with 0
			// meaning none.
			switch (position) {
			case 0:
				holder.textView
						.setCompoundDrawablesWithIntrinsicBounds(
								R.drawable.icon_more_opinion, 0,
								R.drawable.icon_more, 0);
				break;
			case 1:
				holder.textView
						.setCompoundDrawablesWithIntrinsicBounds(
								R.drawable.icon_more_upgrade, 0,
								R.drawable.icon_more, 0);
				break;
			case 2:
				holder.textView.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.icon_more_help, 0, R.drawable.icon_more, 0);
				break;
			case 3:
				holder.textView
						.setCompoundDrawablesWithIntrinsicBounds(
								R.drawable.icon_more_explain, 0,
								R.drawable.icon_more, 0);
				break;
			case 4:
				holder.textView
						.setCompoundDrawablesWithIntrinsicBounds(
								R.drawable.icon_more_about, 0,
								R.drawable.icon_more, 0);
				break;
			}
			return convertView;
		}
	}

	/**
	 * 检查升级
	 */
	private void checkUpdate() {
		// Passes this fragment to UpdateCallback, which receives the version response.
		VersionRequest.requestVersion(context, true,
				new UpdateCallback(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page timing runs from here to onPageEnd in onPause, under the same page name.
		MobclickAgent.onPageStart("MainMoreFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainMoreFragment");
	}
}
