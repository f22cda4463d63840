/*
 * Shows one guide image and a button that finishes the host activity, as a page in a pager of such
 * fragments. newInstance sets the image resource and the last-page flag directly on the instance.
 * Only the image resource is kept across recreation: it is saved in onSaveInstanceState and read
 * back in onCreateView. On the flagged page, becoming visible starts the login screen and finishes
 * the host.
 */
package com.bellelix.carowners.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bellelix.carowners.R;
import com.bellelix.carowners.ui.LoginActivity;

public final class MoreHelpFragment extends Fragment {
	private ImageView imageView;
	private Button button;
	/**
	 * Used when the fragment is created without newInstance.
	 */
	private int imageRes = R.drawable.guide1;
	private boolean autoLogin = false;

	public static MoreHelpFragment newInstance(int imageRes) {
		MoreHelpFragment fragment = new MoreHelpFragment();
		fragment.imageRes = imageRes;
		return fragment;
	}

	public static MoreHelpFragment newInstance(int imageRes, boolean isLast) {
		MoreHelpFragment fragment = new MoreHelpFragment();
		fragment.imageRes = imageRes;
		fragment.autoLogin = isLast;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (savedInstanceState != null
				&& savedInstanceState.containsKey("TestFragment:Content")) {
			// A saved value replaces the one set by newInstance.
			imageRes = savedInstanceState.getInt("TestFragment:Content");
		}
		View rootView = inflater.inflate(R.layout.item_help, container, false);

		imageView = (ImageView) rootView.findViewById(R.id.iv);
		button = (Button) rootView.findViewById(R.id.btn);
		imageView.setImageResource(imageRes);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

		// The last page opens login and finishes the host once the user reaches it: here when it is
		// built as the shown page, else in setUserVisibleHint, since the pager builds it one page early.
		if (autoLogin && getUserVisibleHint()) {
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			getActivity().startActivity(intent);
			getActivity().finish();
		}

		return rootView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The null check skips a hint that arrives before the fragment is attached to an activity.
		if (autoLogin && isVisibleToUser && getActivity() != null) {
			getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
			getActivity().finish();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("TestFragment:Content", imageRes);
	}
}
