/*
 * On every page change, takes the TabEntry at the new position and calls retry() on its module,
 * which must be a SinglePagedList.
 */
package belmevo.app.ui.deal.page.searchresult.helper;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.paging.SinglePagedList;
import app.core.ui.databinding.tabs.TabEntry;

class TabPageSelectedListener extends ViewPager.SimpleOnPageChangeListener {
    final TabSetupListener binder;
    final List tabs;

    TabPageSelectedListener(TabSetupListener binder, List tabs) {
        this.binder = binder;
        this.tabs = tabs;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Positions index the list built by TabSetupListener, so that list's order must match the
        // pager's page order.
        TabEntry tabEntry = (TabEntry) tabs.get(position);
        SinglePagedList list = (SinglePagedList) tabEntry.getModule();
        list.retry();
    }
}
