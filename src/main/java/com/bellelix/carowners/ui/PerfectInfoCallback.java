/*
 * Handles the avatar upload result for the profile screen. On success, the returned data string is
 * used as the new icon path. It becomes the image view's tag, is loaded through buildFullUrl with
 * the activity's options, is set as the user's icon, and is put in the result intent as "img" with
 * result code 200. On failure, the default head is shown and the server message is toasted.
 */
package com.bellelix.carowners.ui;

import com.bellelix.carowners.R;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;
import com.bellelix.carowners.utils.http.Response;
import com.bellelix.carowners.utils.http.ResultCallback;

class PerfectInfoCallback implements ResultCallback {
	final PersonalPerfectInfoActivity activity;
	
	PerfectInfoCallback(PersonalPerfectInfoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onResult(Response response) {
		if (CommonUtils.isSuccessResponse(response)) {
			activity.ivImg.setTag(response.getData().toString());
			activity.imageLoader.displayImage(
					CommonUtils.buildFullUrl(activity.ivImg.getTag()
							.toString()), activity.ivImg,
					activity.imageOptions);
			ToastUtils.showToast(activity.context, R.string.upload_img_over);
			activity.userInfo.setIcon(response.getData().toString());
			activity.resultIntent.putExtra("img", response.getData().toString());
			activity.setResult(200, activity.resultIntent);
		} else {
			activity.ivImg.setImageResource(R.drawable.bg_head_default);
			ToastUtils.showToast(activity.context, response.getMessage());
		}
	}

}
