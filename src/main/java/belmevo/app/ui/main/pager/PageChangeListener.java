/*
 * Translates a swiped page position into its tab id through tabIndexes and stores it in
 * selectedTab. That update in turn drives PageSelectionObserver and the status bar styling in
 * MainPagerBinder.
 */
package belmevo.app.ui.main.pager;

import androidx.viewpager.widget.ViewPager;

import belmevo.app.ui.main.bottomnav.BottomNavFactory;
import belmevo.app.ui.main.viewmodel.YQMainViewModel;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MainPagerBinder controller;
    final YQMainViewModel viewModel;

    PageChangeListener(MainPagerBinder controller, YQMainViewModel viewModel) {
        this.controller = controller;
        this.viewModel = viewModel;
    }

    @Override
    public void onPageSelected(int position) {
        viewModel.selectedTab.set(BottomNavFactory.tabIndexes.get(position));
        super.onPageSelected(position);
    }
}
