/*
 * Tests the three main tabs and the user header shared by the events and personal tabs. tab looks
 * up a tab's fragment by its tag, the decimal string of the tab view's id. assertHeader reads the
 * header's texts, the default head image and the exp bar. assertSelectedTab walks a table of each
 * tab's id, normal image and pressed image, and expects only the selected tab to be marked and to
 * show its pressed image. The tests switch tabs and check that fragments are reused, and that the
 * exp bar covers only the current level.
 */
package com.bellelix.carowners.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellelix.carowners.JobTestBase;
import com.bellelix.carowners.R;
import com.bellelix.carowners.bean.UserInfo;
import com.bellelix.carowners.ui.MainActivity;
import com.bellelix.carowners.ui.fragment.MainEventsFragment;
import com.bellelix.carowners.ui.fragment.MainMoreFragment;
import com.bellelix.carowners.ui.fragment.MainPersonalFragment;

import org.junit.Test;

/** Issue: the main tabs and the user header. */
public class MainTabsTest extends JobTestBase {

	private static Fragment tab(MainActivity main, int id) {
		return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Checks a header: nickname, "N 级", gold, the default head for no icon and the exp bar. */
	private static void assertHeader(View root, String name, String level, String gold, int max, int progress) {
		assertEquals(name, text(root, R.id.tv_name));
		assertEquals(level, text(root, R.id.tv_level));
		assertEquals(gold, text(root, R.id.tv_money));
		ImageView icon = (ImageView) root.findViewById(R.id.iv_icon);
		assertEquals(R.drawable.bg_head_default, shadowOf(icon.getDrawable()).getCreatedFromResId());
		ProgressBar exp = (ProgressBar) root.findViewById(R.id.pb_exp);
		assertEquals(max, exp.getMax());
		assertEquals(progress, exp.getProgress());
	}

	/** Checks that only the selected tab is marked and shows its _p image, the others their _n image. */
	private static void assertSelectedTab(MainActivity main, int selected) {
		// Each row holds a tab view id, its normal (_n) image and its pressed (_p) image, in that
		// order.
		int[][] tabs = { { R.id.main_events, R.drawable.icon_bar_interaction_n, R.drawable.icon_bar_interaction_p },
				{ R.id.main_personal, R.drawable.icon_bar_my_n, R.drawable.icon_bar_my_p },
				{ R.id.main_more, R.drawable.icon_bar_more_n, R.drawable.icon_bar_more_p } };
		for (int[] tab : tabs) {
			ViewGroup tabView = (ViewGroup) main.findViewById(tab[0]);
			// The tab's first child is taken as its image.
			ImageView image = (ImageView) tabView.getChildAt(0);
			assertEquals(tab[0] == selected, tabView.isSelected());
			assertEquals(tab[0] == selected ? tab[2] : tab[1],
					shadowOf(image.getDrawable().getCurrent()).getCreatedFromResId());
		}
	}

	@Test
	public void tabsSwitchAndKeepTheirFragments() {
		MainActivity main = newUser("13500000001");
		Fragment events = tab(main, R.id.main_events);
		assertTrue(events instanceof MainEventsFragment && events.isVisible());
		// A new user from 13500000001 is expected as 车主0001, level 0, 100 gold and an empty bar of
		// 250.
		assertHeader(events.getView(), "车主0001", "0 级", "100", 250, 0);
		assertSelectedTab(main, R.id.main_events);

		click(main, R.id.main_personal);
		assertSelectedTab(main, R.id.main_personal);
		Fragment personal = tab(main, R.id.main_personal);
		assertTrue(personal instanceof MainPersonalFragment && personal.isVisible());
		assertFalse(events.isVisible());
		assertHeader(personal.getView(), "车主0001", "0 级", "100", 250, 0);

		click(main, R.id.main_more);
		assertSelectedTab(main, R.id.main_more);
		Fragment more = tab(main, R.id.main_more);
		assertTrue(more instanceof MainMoreFragment && more.isVisible());
		assertFalse(personal.isVisible());

		click(main, R.id.main_personal);
		assertSelectedTab(main, R.id.main_personal);
		// assertSame proves that coming back to a tab reuses its first fragment rather than
		// building a new one.
		assertSame(personal, tab(main, R.id.main_personal));
		assertTrue(personal.isVisible() && !more.isVisible());
		click(main, R.id.main_events);
		assertSame(events, tab(main, R.id.main_events));
		assertTrue(events.isVisible() && !personal.isVisible());
		assertSelectedTab(main, R.id.main_events);
	}

	@Test
	public void expBarSpansOneLevel() {
		MainActivity main = newUser("13500000002");
		UserInfo user = (UserInfo) main.getIntent().getSerializableExtra("userinfo");
		// The UserInfo from the intent is changed in place and bound only to the events tab.
		user.setExp("700");
		user.setLevel("2");
		user.setGold("37");
		((MainEventsFragment) tab(main, R.id.main_events)).bindUserInfo(user);
		// Exp 700 at level 2 gives a bar of 450 with progress 100, not 700, so the bar counts only
		// the exp within the current level.
		assertHeader(tab(main, R.id.main_events).getView(), "车主0002", "2 级", "37", 450, 100);
		click(main, R.id.main_personal);
		// The personal tab shows the changed values too, though it was never bound directly here.
		assertHeader(tab(main, R.id.main_personal).getView(), "车主0002", "2 级", "37", 450, 100);
	}
}
