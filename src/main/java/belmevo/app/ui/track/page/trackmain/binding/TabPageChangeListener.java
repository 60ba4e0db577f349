/*
 * Logs each main-tab selection with whether a swipe caused it, and shows the add button again
 * after each page change.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import androidx.viewpager.widget.ViewPager;

import app.core.stats.events.Analytics2;
import app.ui.binding2.TrackMainBinding;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final TrackMainBinder owner;
	final TrackMainBinding binding;

	TabPageChangeListener(TrackMainBinder owner, TrackMainBinding binding) {
		this.owner = owner;
		this.binding = binding;
	}

	/**
	 * True from the start of a drag until the pager settles idle, so a page selected during a
	 * swipe logs 1 and a programmatic change logs 0.
	 */
	boolean userScrolling = false;

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// 统计页面变更，主动变更还是手势变更
		Analytics2.trackEvent("首页-TAB", position == 0 ? "激活" : "归档", userScrolling ? 1L : 0L);
		binding.addButton.show();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			userScrolling = true;
		}
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			userScrolling = false;
		}
	}
}
