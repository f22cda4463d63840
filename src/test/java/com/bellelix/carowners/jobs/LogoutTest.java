/*
 * Logs out through row 5 of the Personal list and checks that login opens, the stored phone number
 * becomes empty, and a later splash start does not go straight to the main screen.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.ui.LoginActivity;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.ui.SplashActivity;
import com.bellelix.carowners.utils.UserStorage;

import org.junit.Test;

/** Issue 5.7: log out from the Personal tab. */
public class LogoutTest extends JobTestBase {

	@Test
	public void logOutClearsTheStoredLoginAndTheNextStartDoesNotUseIt() {
		MainActivity main = newUser("13700000003");
		click(main, R.id.main_personal);
		clickRow(main, R.id.lv_personal, 5);
		follow(LoginActivity.class);
		assertTrue(main.isFinishing());
		assertEquals("", UserStorage.loadUser(app).getPhonenum());

		open(SplashActivity.class, new Intent());
		// With no stored login, the splash must route somewhere other than MainActivity.
		assertNotEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
	}
}
