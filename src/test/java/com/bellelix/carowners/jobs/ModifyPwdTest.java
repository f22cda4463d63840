/*
 * Changes the password through row 1 of the Personal list. A valid change shows a toast, closes
 * the screen and stores the new password locally. After that, later requests and the next login
 * use the new password, and the old one is refused. Each input fault is refused with its own toast
 * while the stored password stays pass123.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.ui.LoginActivity;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.ui.PersonalModifyPwdActivity;
import com.bellelix.carowners.ui.PersonalPushActivity;
import com.bellelix.carowners.utils.UserStorage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Issue 5.6: modify the password from the Personal tab. */
public class ModifyPwdTest extends JobTestBase {

	/**
	 * Rows are picked by position, so these tests depend on row order in the Personal list.
	 */
	private PersonalModifyPwdActivity openModify(MainActivity main) {
		click(main, R.id.main_personal);
		clickRow(main, R.id.lv_personal, 1);
		return follow(PersonalModifyPwdActivity.class);
	}

	private static void submit(PersonalModifyPwdActivity modify, String old, String pwd, String again) {
		type(modify, R.id.et_oldpwd, old);
		type(modify, R.id.et_newpwd, pwd);
		type(modify, R.id.et_renewpwd, again);
		click(modify, R.id.btn_confirm);
	}

	@Test
	public void theNewPasswordServesLaterRequestsAndTheNextLogin() {
		MainActivity main = newUser("13700000001");
		PersonalModifyPwdActivity modify = openModify(main);
		submit(modify, "pass123", "newpass1", "newpass1");
		untilToast("密码修改成功");
		assertTrue(modify.isFinishing());
		assertEquals("newpass1", UserStorage.loadUser(app).getPassword());

		// Opening the notices screen needs a working request, which now has to use the new stored
		// password.
		clickRow(main, R.id.lv_personal, 0);
		follow(PersonalPushActivity.class);

		LoginActivity login = open(LoginActivity.class, new Intent());
		type(login, R.id.et_phonenum, "13700000001");
		type(login, R.id.et_pwd, "pass123");
		click(login, R.id.btn_login);
		untilToast("手机号或密码错误");
		login("13700000001", "newpass1");
	}

	@Test
	public void checkPasswordsRefusesBeforeAnyRequest() {
		PersonalModifyPwdActivity modify = openModify(newUser("13700000002"));
		// Each row holds the old password, the new one, the repeat and the expected toast. The
		// third row shows that a short repeat is reported as a bad new password before any
		// mismatch is checked.
		String[][] cases = {
			{ "wrong12", "newpass1", "newpass1", "旧密码输入错误" },
			{ "pass123", "short", "short", "新密码输入错误" },
			{ "pass123", "newpass1", "short", "新密码输入错误" },
			{ "pass123", "newpass1", "newpass2", "新密码输入不一致" },
			{ "pass123", "pass123", "pass123", "新密码不可与旧密码相同" },
		};
		for (String[] c : cases) {
			submit(modify, c[0], c[1], c[2]);
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
		assertFalse(modify.isFinishing());
		// The screen is still open and the stored password is unchanged, so none of the cases
		// reached the server.
		assertEquals("pass123", UserStorage.loadUser(app).getPassword());
	}
}
