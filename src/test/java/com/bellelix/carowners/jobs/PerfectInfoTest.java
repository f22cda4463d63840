/*
 * Drives the personal-info screen against the test server: each test gets a logged-in MainActivity
 * through the base class helpers, opens PersonalPerfectInfoActivity from the personal list and
 * acts on its rows. Robolectric does not deliver activity results by itself, so results are handed
 * back by hand. A row edit goes through PerfectInfoActivity and its result goes to the info
 * screen; the info screen's result then goes to MainActivity. Avatar tests register a fake media
 * provider, write real PNG files to external storage and read the uploaded icons back over HTTP
 * from Constants.baseUrl. The after-hook empties the image loader caches between tests.
 */
package com.bellelix.carowners.jobs;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.ui.PerfectInfoActivity;
import com.bellelix.carowners.ui.PersonalPerfectInfoActivity;
import com.bellelix.carowners.utils.Constants;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Personal tab, 完善资料: nickname, car fields and avatar. */
public class PerfectInfoTest extends JobTestBase {

	/**
	 * Clears the memory and disc caches of the shared ImageLoader singleton after each test. This
	 * stops a later test that decodes an icon path from getting a bitmap cached by an earlier
	 * test.
	 */
	@After
	public void dropCachedImages() {
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiscCache();
	}

	@Test
	public void nicknameIsSavedOnTheServerAndShownOnTheRowAndMainHeaders() {
		MainActivity main = newUser("13700000011");
		PersonalPerfectInfoActivity perfect = openPerfect(main);
		assertEquals("13700000011", text(perfect, R.id.tv_phonenum));
		// The expected default nickname is 车主 followed by the phone's last four digits, so
		// 13700000011 gives 车主0011.
		assertEquals("车主0011", text(perfect, R.id.tv_nickname));
		edit(perfect, R.id.ll_nickname, "老司机");
		untilToast("昵称修改成功");
		assertEquals("老司机", text(perfect, R.id.tv_nickname));
		// MainActivity's header changes while the info screen is still open, so this waits for it
		// instead of asserting once.
		until("the header", () -> "老司机".equals(text(main, R.id.tv_name)));
		perfect.onBackPressed();
		// receiveResult finds the request by the intent that started the info screen, so it must
		// be given that same intent object together with the result code 200 and the result
		// intent.
		assertEquals(200, shadowOf(perfect).getResultCode());
		shadowOf(main).receiveResult(perfect.getIntent(), 200, shadowOf(perfect).getResultIntent());
		click(main, R.id.main_events);
		assertEquals("老司机", text(main, R.id.tv_name));
		// A fresh login reads the nickname from the server, which proves it was stored there and
		// not only on screen.
		assertEquals("老司机", user(login("13700000011", "pass123")).getNickname());
	}

	@Test
	public void carFieldsAreSavedWhileNotBoughtThenLocked() throws IOException {
		// The account id is kept for the raw request below, which has to name the user itself.
		String id = server.createAccount("13700000012", "pass123");
		MainActivity main = login("13700000012", "pass123");
		PersonalPerfectInfoActivity perfect = openPerfect(main);
		edit(perfect, R.id.ll_carnum, "京A12345");
		untilToast("保存成功");
		assertEquals("京A12345", text(perfect, R.id.tv_carnum));
		// Reopening the screen reloads the car fields, so the plate must come back from the
		// server.
		assertEquals("京A12345", text(openPerfect(main), R.id.tv_carnum));

		// Marks the car as bought straight on the server, bypassing the app: updatecar is sent
		// with an empty carid and buyflag=1.
		post("updatecar", "userid=" + id + "&password=pass123&carid=&buyflag=1");
		PersonalPerfectInfoActivity bought = openPerfect(main);
		click(bought, R.id.ll_carnum);
		click(bought, R.id.ll_brand);
		// Once the car is bought, the plate and brand rows open nothing. The nickname row still
		// opens the edit screen, which shows that only the car fields are locked.
		assertNull(shadowOf(app).getNextStartedActivity());
		click(bought, R.id.ll_nickname);
		assertEquals(PerfectInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void avatarFromAlbumOrCameraIsScaledUploadedAndHandedToMain() throws IOException {
		MainActivity main = newUser("13700000013");
		PersonalPerfectInfoActivity perfect = openPerfect(main);
		// The picture is 450 pixels wide, and the upload below is expected to be 150 wide, so the
		// app scales it down before sending.
		File picture = image(new File(Environment.getExternalStorageDirectory(), "DCIM/car.png"), 450, 300);
		// Registers Media under MediaStore's authority so that the album result's content URI
		// resolves to the picture's file path.
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		Media.path = picture.getPath();
		Intent album = pick(perfect, R.id.dialog_photo, 426);
		// The media id 7 carries no meaning, because Media answers every query with the same path.
		shadowOf(perfect).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		String icon = uploaded(perfect, 1);
		assertEquals(150, BitmapFactory.decodeStream(get(icon)).getWidth());

		// The camera is started first and its cache file written afterwards, the order a real
		// camera would follow. The result then carries no data, so the 100-pixel photo can only
		// come from that file.
		Intent camera = pick(perfect, R.id.dialog_camera, 701);
		image(new File(Environment.getExternalStorageDirectory(), "tianxian/camera_cache"), 100, 80);
		shadowOf(perfect).receiveResult(camera, Activity.RESULT_OK, null);
		assertEquals(100, BitmapFactory.decodeStream(get(uploaded(perfect, 2))).getWidth());

		// With external storage unmounted, the camera path uses request code 425 and takes the
		// photo from the result's data extra as a bitmap.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		// Deleting /temp.png first lets the final assertFalse show that the screen leaves no
		// temporary file there.
		new File("/temp.png").delete();
		Intent thumbnail = pick(perfect, R.id.dialog_camera, 425);
		Bitmap data = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
		shadowOf(perfect).receiveResult(thumbnail, Activity.RESULT_OK, new Intent().putExtra("data", data));
		icon = uploaded(perfect, 3);
		assertEquals(120, BitmapFactory.decodeStream(get(icon)).getWidth());
		assertFalse(new File("/temp.png").exists());
		perfect.onBackPressed();
		shadowOf(main).receiveResult(perfect.getIntent(), 200, shadowOf(perfect).getResultIntent());
		// After receiving the info screen's result, MainActivity's user must carry the icon path
		// of the last upload.
		assertEquals(icon, user(main).getIcon());
	}

	@Test
	public void aLostSessionShowsTheServersMessage() {
		MainActivity main = newUser("13700000014");
		PersonalPerfectInfoActivity perfect = openPerfect(main);
		// Resetting the server drops this session, so the next requests fail with the server's
		// session-expired message.
		server.reset();
		click(perfect, R.id.ll_nickname);
		PerfectInfoActivity edit = follow(PerfectInfoActivity.class);
		click(edit, R.id.btn_confirm);
		untilToast("登录已失效，请重新登录");
		// The edit screen stays open after the failure, and reopening the info screen from
		// MainActivity fails the same way and starts nothing.
		assertFalse(edit.isFinishing());
		clickRow(main, R.id.lv_personal, 2);
		untilToast("登录已失效，请重新登录");
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	/** The gallery's media provider, answering the path of the picked image. */
	public static class Media extends ContentProvider {
		/**
		 * Static because Robolectric creates the provider instance itself. It must be set before
		 * the album result is delivered.
		 */
		static String path;

		@Override
		public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
			// Builds one row under the requested columns with the path as its only value.
			// MatrixCursor rejects a row whose length differs from the column count, so this works
			// only for a query asking one column.
			MatrixCursor cursor = new MatrixCursor(columns);
			cursor.addRow(new Object[] {path});
			return cursor;
		}

		public Bundle call(String method, String arg, Bundle extras) { return new Bundle(); }
		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues v) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	/**
	 * Selects the personal tab first so it can be called while another tab shows. Row 2 of the
	 * personal list opens the info screen.
	 */
	private PersonalPerfectInfoActivity openPerfect(MainActivity main) {
		click(main, R.id.main_personal);
		clickRow(main, R.id.lv_personal, 2);
		return follow(PersonalPerfectInfoActivity.class);
	}

	/** Edits one row on its edit screen and hands the result back as the system does. */
	private void edit(PersonalPerfectInfoActivity perfect, int row, String value) {
		click(perfect, row);
		PerfectInfoActivity edit = follow(PerfectInfoActivity.class);
		type(edit, R.id.et_input, value);
		click(edit, R.id.btn_confirm);
		// The edit screen's result is only final once it finishes, so this waits before passing
		// that result back.
		until("the edit to be saved", edit::isFinishing);
		shadowOf(perfect).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
	}

	/** Picks a source in the photo dialog; returns the intent it starts for this request code. */
	private Intent pick(PersonalPerfectInfoActivity perfect, int source, int requestCode) {
		click(perfect, R.id.ll_img);
		// The image row opens the photo chooser as the latest dialog, and the source view is
		// clicked inside it.
		ShadowDialog.getLatestDialog().findViewById(source).performClick();
		ShadowActivity.IntentForResult started = shadowOf(perfect).getNextStartedActivityForResult();
		// The request code tells the album (426), camera-file (701) and camera-thumbnail (425)
		// paths apart.
		assertEquals(requestCode, started.requestCode);
		return started.intent;
	}

	/** Waits for the n-th upload and returns the icon path the screen shows. */
	private static String uploaded(PersonalPerfectInfoActivity perfect, int n) {
		untilToast("头像上传成功");
		String icon = (String) perfect.findViewById(R.id.iv_img).getTag();
		// The n-th upload since the server was reset must be named upload/icon/<digits>-n.png. For
		// example, the second upload ends in -2.png.
		assertTrue(icon, icon.matches("upload/icon/\\d+-" + n + "\\.png"));
		return icon;
	}

	private static File image(File file, int width, int height) throws IOException {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private static InputStream get(String path) throws IOException {
		// Reads a served path relative to Constants.baseUrl, the server the app talks to.
		return new URL(Constants.baseUrl + path).openStream();
	}

	/**
	 * setDoOutput turns the request into a POST of the form body. Any reply other than HTTP 200
	 * fails the test.
	 */
	private static void post(String endpoint, String form) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(Constants.baseUrl + endpoint).openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.getBytes(UTF_8));
		assertEquals(200, c.getResponseCode());
	}

	private static UserInfo user(MainActivity main) {
		return (UserInfo) main.getIntent().getSerializableExtra("userinfo");
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
