/*
 * Keeps the view model's selected tracking number in step with the ViewPager page. It logs a swipe
 * event only for pages reached through a user drag, tracked from the scroll-state callbacks.
 */
package belmevo.app.ui.track.page.trackresult.presenter;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.core.stats.events.Analytics2;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final TrackResultPresenter presenter;
    final TrackResultViewModel viewModel;
    /**
     * Set on SCROLL_STATE_DRAGGING and cleared only on IDLE, so a SETTLING phase after a fling
     * still counts as a drag.
     */
    boolean dragging;

    PageChangeListener(TrackResultPresenter presenter, TrackResultViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        dragging = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            dragging = true;
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            dragging = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        List<String> trackNoList = viewModel.trackNoList.get();
        // Before the list is loaded there is no number to select.
        if (trackNoList == null) {
            return;
        }
        viewModel.selectTrackNo(trackNoList.get(position));
        if (dragging) {
            // If the view model's current number sits after the new page, the first label is
            // logged, otherwise the second; a number not in the list logs nothing.
            int index = trackNoList.indexOf(viewModel.trackNo.get());
            if (index == -1) {
                return;
            }
            Analytics2.logEvent("结果页-单号操作",
                    index > position ? "滑动上" : "滑动下",
                    (long) (viewModel.showArchived ? 1 : 0));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
