package com.bellelix.carowners.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.bellelix.carowners.R;
import com.bellelix.carowners.utils.StorageUtils;

import java.io.File;

/**
 * Lets the user take the avatar with the camera or pick it from the album; the owning activity
 * gets the image in onActivityResult (701 camera file, 425 camera bitmap, 426 album).
 */
public class PhotoPickerDialog extends Dialog implements View.OnClickListener {

	private Activity activity;

	public PhotoPickerDialog(Context context) {
		super(context);
		// The context must be an Activity, because results come back through its
		// startActivityForResult. Any other context throws ClassCastException here.
		activity = (Activity) context;
		setContentView(R.layout.dialog_import_photo);
		findViewById(R.id.dialog_camera).setOnClickListener(this);
		findViewById(R.id.dialog_photo).setOnClickListener(this);
		findViewById(R.id.btn_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_camera:
			Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// Without mounted storage there is no file to write into. The camera then returns only
			// its small thumbnail bitmap, under request 425.
			if (StorageUtils.isExternalStorageMounted()) {
				// PersonalPerfectInfoActivity reads the photo back from this file.
				File file = new File(Environment.getExternalStorageDirectory() + "/tianxian/camera_cache");
				// The folder must exist before the camera app writes into it.
				file.getParentFile().mkdirs();
				camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
				activity.startActivityForResult(camera, 701);
			} else {
				activity.startActivityForResult(camera, 425);
			}
			break;
		case R.id.dialog_photo:
			Intent album = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			album.setType("image/*");
			activity.startActivityForResult(album, 426);
			break;
		}
		// Every button closes the dialog, cancel included.
		dismiss();
	}
}
