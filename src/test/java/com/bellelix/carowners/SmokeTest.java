package com.bellelix.carowners;

import static org.junit.Assert.assertEquals;

import com.bellelix.carowners.utils.Constants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Test
	public void boots() {
		assertEquals("车主云", RuntimeEnvironment.getApplication().getString(R.string.app_name));
		assertEquals("http://127.0.0.1:8765/login", Constants.loginUrl);
	}
}
