/*
 * Plays the daily quiz and the picture guess from the events grid. A test opens the start screen
 * from a grid cell, presses start and follows into EventsQuestionsActivity. It answers the pages,
 * then checks the end screen, the question screen's review mode and MainActivity's header.
 * ViewPager keeps only some pages as children and not necessarily in position order, so pages are
 * found by matching option A's text against the question list in the intent. Timers are checked by
 * idling the main looper for set durations, and the before-hook rebuilds the image loader so no
 * picture survives from an earlier test.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.bean.Question;
import com.bellelix.carowners.ui.EventsEndQaActivity;
import com.bellelix.carowners.ui.EventsQuestionsActivity;
import com.bellelix.carowners.ui.EventsStartQaActivity;
import com.bellelix.carowners.ui.MainActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Issue: the daily quiz and the daily picture guess. */
public class QuizTest extends JobTestBase {

	/** A fresh image loader as the app makes it, with empty caches, so no test sees another's images. */
	@Before
	public void freshImageLoader() {
		// destroy must come first, because ImageLoader ignores init on an instance that is already
		// configured.
		ImageLoader.getInstance().destroy();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiscCache();
	}

	/**
	 * Grid position 0 is the daily quiz and position 1 the picture guess, going by the titles and
	 * results these tests assert.
	 */
	private EventsStartQaActivity start(MainActivity main, int position) {
		clickRow(main, R.id.gv_events, position);
		EventsStartQaActivity start = follow(EventsStartQaActivity.class);
		click(start, R.id.btn_start_qa);
		return start;
	}

	/** The page of question i: the pager child whose option A reads that question's first option. */
	@SuppressWarnings("unchecked")
	private static View page(Activity qa, int i) {
		// Idles first so the pager has laid out its pages. It throws when question i's page is not
		// currently one of the pager's children.
		idle();
		String first = ((List<Question>) qa.getIntent().getSerializableExtra("question")).get(i).getSelect()[0];
		ViewPager pager = (ViewPager) qa.findViewById(R.id.vp_answer);
		for (int c = 0; c < pager.getChildCount(); c++) {
			if (first.equals(((TextView) pager.getChildAt(c).findViewById(R.id.rb_a)).getText().toString())) {
				return pager.getChildAt(c);
			}
		}
		throw new AssertionError("no page for question " + i);
	}

	private static int mark(View page, int option) {
		// The review marks right and wrong answers with an option's left compound drawable, so
		// this returns that drawable's resource id.
		return shadowOf(((RadioButton) page.findViewById(option)).getCompoundDrawables()[0]).getCreatedFromResId();
	}

	@Test
	public void quizScoresShowsMarkedAnswersAndRefreshesTheHeader() {
		MainActivity main = newUser("13700000001");
		start(main, 0);
		EventsQuestionsActivity qa = follow(EventsQuestionsActivity.class);
		TextView time = (TextView) qa.findViewById(R.id.tv_time);
		// Right after the screen opens the timer shows 1秒; three seconds of looper time later it
		// shows 4秒.
		assertEquals("1秒", time.getText().toString());
		page(qa, 0).findViewById(R.id.rb_b).performClick();
		// Answering a question moves the pager on to the next one.
		assertEquals(1, ((ViewPager) qa.findViewById(R.id.vp_answer)).getCurrentItem());
		page(qa, 1).findViewById(R.id.rb_a).performClick();
		page(qa, 2).findViewById(R.id.rb_a).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("4秒", time.getText().toString());
		// Submitting stops the timer, so three more seconds still leave 4秒, and it locks the
		// options.
		click(qa, R.id.btn_right);
		assertFalse(page(qa, 2).findViewById(R.id.rb_b).isClickable());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("4秒", time.getText().toString());

		EventsEndQaActivity end = follow(EventsEndQaActivity.class);
		// The answers b, a, a give two right, and each right answer is worth one experience point
		// and one coin.
		assertEquals("答对2题，获得经验2，车主币2", ((TextView) end.findViewById(R.id.tv_result)).getText().toString());
		click(end, R.id.btn_toresult);
		EventsQuestionsActivity review = follow(EventsQuestionsActivity.class);
		// Opened from the end screen, the question screen is in review mode: the timer is hidden,
		// options are marked and they cannot be clicked.
		assertEquals(View.GONE, review.findViewById(R.id.ll_time).getVisibility());
		assertEquals(R.drawable.icon_right, mark(page(review, 0), R.id.rb_b));
		((ViewPager) review.findViewById(R.id.vp_answer)).setCurrentItem(1);
		View second = page(review, 1);
		// On the second question the chosen a is wrong, c is the right answer, and the untouched b
		// keeps its normal selector.
		assertEquals(R.drawable.icon_wrong, mark(second, R.id.rb_a));
		assertEquals(R.drawable.icon_right, mark(second, R.id.rb_c));
		assertEquals(R.drawable.selector_choice, mark(second, R.id.rb_b));
		assertFalse(second.findViewById(R.id.rb_b).isClickable());

		review.onBackPressed();
		// The header must reach 102 gold, with 2 on the experience bar, after leaving the review.
		until("the header to refresh", () -> "102".equals(((TextView) main.findViewById(R.id.tv_money)).getText().toString()));
		assertEquals(2, ((ProgressBar) main.findViewById(R.id.pb_exp)).getProgress());

		EventsStartQaActivity again = start(main, 0);
		// The server refuses a second quiz on the same day. The start button then returns to its
		// normal text and can be clicked again.
		untilToast("今天已经答过题了，明天再来吧");
		Button button = (Button) again.findViewById(R.id.btn_start_qa);
		assertEquals("开始答题", button.getText().toString());
		assertTrue(button.isClickable());
	}

	@Test
	public void backDuringTheQuizStopsItsTimer() {
		start(newUser("13700000004"), 0);
		// The question screen is built through a controller from the started intent so that it can
		// be paused, stopped and destroyed by hand.
		ActivityController<EventsQuestionsActivity> qa = Robolectric.buildActivity(EventsQuestionsActivity.class, nextStarted()).setup();
		qa.get().onBackPressed();
		qa.pause().stop().destroy();
		// If the timer kept ticking after back, the shown time would move past 1秒.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("1秒", ((TextView) qa.get().findViewById(R.id.tv_time)).getText().toString());
	}

	@Test
	public void pictureGuessOpensOnceItsImagesHaveLoaded() {
		MainActivity main = newUser("13700000002");
		start(main, 1);
		EventsQuestionsActivity qa = follow(EventsQuestionsActivity.class);
		assertEquals("每日猜图", ((TextView) qa.findViewById(R.id.tv_title)).getText().toString());
		ImageView image = (ImageView) page(qa, 0).findViewById(R.id.iv_question);
		// The question picture loads asynchronously, so the test waits for its drawable before
		// answering.
		until("the picture", () -> image.getDrawable() != null);
		page(qa, 0).findViewById(R.id.rb_b).performClick();
		click(qa, R.id.btn_right);
		EventsEndQaActivity end = follow(EventsEndQaActivity.class);
		assertEquals("答对1题，获得经验1，车主币1", ((TextView) end.findViewById(R.id.tv_result)).getText().toString());
		click(end, R.id.btn_back);
		until("the header to refresh", () -> "101".equals(((TextView) main.findViewById(R.id.tv_money)).getText().toString()));
	}

	@Test
	public void missingPictureGivesTheButtonBack() {
		// Taking the first picture away makes loading fail. The start screen then stays open with
		// its button restored.
		server.removeFile("upload/question/p1.png");
		EventsStartQaActivity start = start(newUser("13700000003"), 1);
		untilToast("题目加载失败");
		Button button = (Button) start.findViewById(R.id.btn_start_qa);
		assertEquals("开始答题", button.getText().toString());
		assertTrue(button.isClickable());
		assertFalse(start.isFinishing());
	}
}
