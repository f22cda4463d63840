/*
 * Shows the user's profile and car details and lets single rows be edited on a separate screen.
 * onCreate reads the user and car from the intent extras, builds a result intent that holds the
 * current nickname and icon, and then binds the views. Tapping a row starts PerfectInfoActivity
 * for a result, while the avatar row opens a photo picker instead. onActivityResult either writes
 * the returned value into the matching row, or turns a picked or captured image into a temp file
 * and uploads it. PerfectInfoCallback then updates the avatar, userInfo and resultIntent through
 * this activity's package-private fields.
 */
package com.bellelix.carowners.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.request.UserRequests;
import com.bellelix.carowners.app.BaseActivity;
import com.bellelix.carowners.bean.CarInfo;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.bean.sys.FileInfo;
import com.bellelix.carowners.dialog.PhotoPickerDialog;
import com.bellelix.carowners.utils.BitmapFileWriter;
import com.bellelix.carowners.utils.CommonUtils;
import com.bellelix.carowners.utils.ToastUtils;

import java.io.File;

public class PersonalPerfectInfoActivity extends BaseActivity implements
		View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_perfectinfo);
		// Set first because the photo picker dialog and PerfectInfoCallback's toasts read this
		// field.
		context = this;
		// Image options for the avatar: the default head drawable fills all three placeholder
		// slots, RGB_565 decoding is used, and the corners are rounded with radius 64.
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.bg_head_default)
				.showImageForEmptyUri(R.drawable.bg_head_default)
				.showImageOnFail(R.drawable.bg_head_default)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(64)).build();
		// The intent must exist before the putExtra line below, and it is the same object that the
		// nickname result and PerfectInfoCallback write into later.
		resultIntent = new Intent();
		// Must run before the putExtra line and initViews, because both dereference userInfo and
		// carInfo. If the user_info extra is missing, userInfo stays null and that line throws.
		loadExtras();
		// MainActivity takes both from a 200 result, whichever of them was edited.
		resultIntent.putExtra("nickname", userInfo.getNickname()).putExtra("img", userInfo.getIcon());
		// Runs after imageOptions is built, because initViews loads the avatar with those options
		// straight away.
		initViews();
	}

	/**
	 * Only the car falls back to an empty CarInfo when its extra is missing, so the car rows show
	 * whatever that object's getters return. No fallback exists for user_info.
	 */
	private void loadExtras() {
		userInfo = (UserInfo) getIntent().getSerializableExtra("user_info");
		carInfo = (CarInfo) getIntent().getSerializableExtra("car_info");
		if (carInfo == null)
			carInfo = new CarInfo();
	}

	private void initViews() {
		
		((TextView) findViewById(R.id.tv_title)).setText("完善资料");
		llNickname = (LinearLayout) findViewById(R.id.ll_nickname);
		llRealname = (LinearLayout) findViewById(R.id.ll_realname);
		llIcard = (LinearLayout) findViewById(R.id.ll_icard);
		llAddress = (LinearLayout) findViewById(R.id.ll_address);
		llCarnum = (LinearLayout) findViewById(R.id.ll_carnum);
		llBrand = (LinearLayout) findViewById(R.id.ll_brand);
		llVfnum = (LinearLayout) findViewById(R.id.ll_vfnum);
		llEnginenum = (LinearLayout) findViewById(R.id.ll_enginenum);
		llPolicynum = (LinearLayout) findViewById(R.id.ll_policynum);
		llCarinfo = (LinearLayout) findViewById(R.id.carinfo);

		llImg = (LinearLayout) findViewById(R.id.ll_img);
		ivImg = (ImageView) findViewById(R.id.iv_img);
		// The tag holds the icon path as stored, without the base URL. PerfectInfoCallback later
		// replaces the tag with the uploaded path and builds the full URL from it.
		ivImg.setTag(userInfo.getIcon());
		imageLoader.displayImage(CommonUtils.buildFullUrl(userInfo.getIcon()),
				ivImg, imageOptions);

		tvPhonenum = (TextView) findViewById(R.id.tv_phonenum);
		tvPhonenum.setText(userInfo.getPhonenum());	
		tvNickname = (TextView) findViewById(R.id.tv_nickname);
		tvNickname.setText(userInfo.getNickname());
		tvRealname = (TextView) findViewById(R.id.tv_realname);
		tvRealname.setText(carInfo.getRealname());
		tvIcard = (TextView) findViewById(R.id.tv_icard);
		tvIcard.setText(carInfo.getIcard());
		tvAddress = (TextView) findViewById(R.id.tv_address);
		tvAddress.setText(carInfo.getAddress());
		tvCarnum = (TextView) findViewById(R.id.tv_carnum);
		tvCarnum.setText(carInfo.getCarnum());
		tvBrand = (TextView) findViewById(R.id.tv_brand);
		tvBrand.setText(carInfo.getBrand());
		tvVfnum = (TextView) findViewById(R.id.tv_vfnum);
		tvVfnum.setText(carInfo.getVfnum());
		tvEnginenum = (TextView) findViewById(R.id.tv_enginenum);
		tvEnginenum.setText(carInfo.getEnginenum());
		tvPolicynum = (TextView) findViewById(R.id.tv_policynum);
		tvPolicynum.setText(carInfo.getPolicynum());

		// The nickname and avatar rows are always clickable. The seven car rows from realname to
		// enginenum get this listener only when buyflag equals "0".
		llNickname.setOnClickListener(this);
		llImg.setOnClickListener(this);
			if(carInfo.getBuyflag().equals("0")){
				llRealname.setOnClickListener(this);
			    llIcard.setOnClickListener(this);
				llAddress.setOnClickListener(this);
				llCarnum.setOnClickListener(this);
				llBrand.setOnClickListener(this);
			    llVfnum.setOnClickListener(this);
			    llEnginenum.setOnClickListener(this);
			}
	}

	@Override
	public void onClick(View v) {
		// Every click builds the edit intent with the clicked view's id and the car id. Each row
		// case then adds a title string resource, the field name and the row's current text as
		// "value". The avatar case adds nothing and the intent is dropped.
		Intent intent = new Intent();
		intent.setClass(context, PerfectInfoActivity.class);
		intent.putExtra("id", v.getId());
		intent.putExtra("carid", carInfo.getId());
		switch (v.getId()) {
		case R.id.ll_nickname:
			intent.putExtra("title", R.string.modify_nickname);
			intent.putExtra("name", "nickname");
			intent.putExtra("value", tvNickname.getText().toString());
			break;
		case R.id.ll_realname:
			intent.putExtra("title", R.string.modify_realname);
			intent.putExtra("name", "realname");
			intent.putExtra("value", tvRealname.getText().toString());
			break;
		case R.id.ll_icard:
			intent.putExtra("title", R.string.modify_icard);
			intent.putExtra("name", "icard");
			intent.putExtra("value", tvIcard.getText().toString());
			break;
		case R.id.ll_address:
			intent.putExtra("title", R.string.modify_address);
			intent.putExtra("name", "address");
			intent.putExtra("value", tvAddress.getText().toString());
			break;
		case R.id.ll_carnum:
			intent.putExtra("title", R.string.modify_carnum);
			intent.putExtra("name", "carnum");
			intent.putExtra("value", tvCarnum.getText().toString());
			break;
		case R.id.ll_brand:
			intent.putExtra("title", R.string.modify_brand);
			intent.putExtra("name", "brand");
			intent.putExtra("value", tvBrand.getText().toString());
			break;
		case R.id.ll_vfnum:
			intent.putExtra("title", R.string.modify_vfnum);
			intent.putExtra("name", "vfnum");
			intent.putExtra("value", tvVfnum.getText().toString());
			break;
		case R.id.ll_enginenum:
			intent.putExtra("title", R.string.modify_enginenum);
			intent.putExtra("name", "enginenum");
			intent.putExtra("value", tvEnginenum.getText().toString());
			break;
		case R.id.ll_policynum:
			intent.putExtra("title", R.string.modify_phonenum);
			intent.putExtra("name", "policynum");
			intent.putExtra("value", tvPolicynum.getText().toString());
			break;
		case R.id.ll_img:
			// The picker is created on the first avatar tap and the same dialog is reused after
			// that.
			if (photoPickerDialog == null) {
				photoPickerDialog = new PhotoPickerDialog(context);
			}
			photoPickerDialog.show();
			break;
		}
		// The edit screen starts with request code 0. Its answer returns to onActivityResult keyed
		// by the result code, not the request code.
		if (v.getId() != R.id.ll_img)
			startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-zero result code is handled; the camera, given a file to write, returns no data.
		if (resultCode != 0) {
			// With a substitute empty intent, the extra reads below return null instead of
			// throwing, so value and carId are null when nothing came back.
			if (data == null)
				data = new Intent();
			String value = data.getStringExtra("value");
			carId = data.getStringExtra("carid");
			// the edit screen reports the id of the edited row as its result code
			switch (resultCode) {
			// Only the nickname case updates userInfo and the result intent and sets result 200.
			// The other rows change only their displayed text, e.g. a returned brand shows in
			// tvBrand and nothing else is touched.
			case R.id.ll_nickname:
				userInfo.setNickname(value);
				resultIntent.putExtra("nickname", value);
				tvNickname.setText(value);
				setResult(200,resultIntent);
				break;
			case R.id.ll_realname:
				tvRealname.setText(value);
				break;
			case R.id.ll_icard:
				tvIcard.setText(value);
				break;
			case R.id.ll_address:
				tvAddress.setText(value);
				break;
			case R.id.ll_carnum:
				tvCarnum.setText(value);
				break;
			case R.id.ll_brand:
				tvBrand.setText(value);
				break;
			case R.id.ll_vfnum:
				tvVfnum.setText(value);
				break;
			case R.id.ll_enginenum:
				tvEnginenum.setText(value);
				break;
			case R.id.ll_policynum:
				tvPolicynum.setText(value);
				break;
			// RESULT_OK is -1, so it cannot clash with the positive view ids above. Within this
			// branch, the image source is told apart by requestCode.
			case RESULT_OK:
				switch (requestCode) {
				case 426:
					// image chosen by its path
					File selectedImage = BitmapFileWriter.saveBitmapToTempFile(CommonUtils.decodeSampledBitmap(CommonUtils
							.getPathFromIntent(context, data)));
					uploadImage(new FileInfo(selectedImage,"myFile"));
					break;
				case 425:
					// image handed back as a bitmap in the extras
					Bundle extras = null;
					// Missing extras upload nothing.
					if (data != null) {
						extras = data.getExtras();
					}
					if (extras != null) {
						Bitmap photo = extras.getParcelable("data");
						// The returned bitmap is rescaled first, so the scaled version is what
						// gets written and uploaded.
						Bitmap mBitmap = CommonUtils.scaleBitmap(photo);
						File selectedPhoto = BitmapFileWriter.saveBitmapToTempFile(mBitmap);
						uploadImage(new FileInfo(selectedPhoto, "myFile"));
					}
					break;
				case 701:
					// The camera photo is read from the cache file
					File file=new File(Environment.getExternalStorageDirectory()+ "/tianxian/camera_cache") ;
						
					// The cached photo is decoded with sampling from that path, written again as a
					// temp file, and uploaded under the form field "myFile" like the other two
					// sources.
					Bitmap bitmap = CommonUtils.decodeSampledBitmap(file.getPath());
					File mFile = BitmapFileWriter.saveBitmapToTempFile(bitmap);
					uploadImage(new FileInfo(mFile, "myFile"));
					break;
				}

				break;
			}
		}
	}
	
	/**
	 * The toast appears before the request is sent. The result arrives in PerfectInfoCallback,
	 * which reads ivImg, imageLoader, imageOptions, userInfo and resultIntent from this activity.
	 */
	private void uploadImage(FileInfo selectedPhoto) {
		ToastUtils.showToast(context, R.string.upload_img);
		UserRequests.uploadFile(context, selectedPhoto, new PerfectInfoCallback(this));
	}
	
	/**
	 * Set in onCreate and read by PerfectInfoCallback for its toasts and image loading.
	 */
	Context context;
	private CarInfo carInfo;
	/**
	 * Read from the intent once and then changed in place by nickname edits and successful avatar
	 * uploads.
	 */
	UserInfo userInfo;
	/**
	 * Starts with the original nickname and icon, and is returned with code 200 once either of
	 * them changes.
	 */
	Intent resultIntent;
	private PhotoPickerDialog photoPickerDialog;
	ImageView ivImg;

	private LinearLayout llNickname;
	private LinearLayout llRealname;
	private LinearLayout llIcard;
	private LinearLayout llAddress;
	private LinearLayout llCarnum;
	private LinearLayout llBrand;
	private LinearLayout llVfnum;
	private LinearLayout llEnginenum;
	private LinearLayout llPolicynum;
	private LinearLayout llCarinfo;
	private LinearLayout llImg;

	private TextView tvNickname;
	private TextView tvRealname;
	private TextView tvIcard;
	private TextView tvAddress;
	private TextView tvCarnum;
	private TextView tvBrand;
	private TextView tvVfnum;
	private TextView tvEnginenum;
	private TextView tvPolicynum;
	private TextView tvPhonenum;
	/**
	 * Overwritten by each edit result's "carid" extra, and null when the result carried no data.
	 */
	private String carId;
	
	/**
	 * The loader's shared singleton, also used by PerfectInfoCallback to show the uploaded avatar.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions imageOptions ;

	/**
	 * Paired with onPause so the analytics agent records the time spent on this screen.
	 */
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

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
