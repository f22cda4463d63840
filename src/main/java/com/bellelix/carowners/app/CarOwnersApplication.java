package com.bellelix.carowners.app;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Initialises the image loader before any screen uses it.
 */
public class CarOwnersApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// The loader is initialised once, when the process starts, because screens call
		// ImageLoader.getInstance() and use it straight away.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
