/*
 * Logs a previous-page event with value 1 when archived items are shown, else 0, and moves the
 * ViewPager one page before the captured index; the button is disabled at index 0.
 */
package belmevo.app.ui.track.page.trackresult.presenter;

import android.view.View;

import app.core.stats.events.Analytics2;

class PrevPageClickListener implements View.OnClickListener {
    final PageSelectionCallback holder;
    final int position;

    PrevPageClickListener(PageSelectionCallback holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Analytics2.logEvent("结果页-单号操作", "点击上", (long) (holder.viewModel.showArchived ? 1 : 0));
        holder.binding.viewPager.setCurrentItem(position - 1);
    }
}
