/*
 * Tells the pager of the newly selected tab that it is shown. Position 0 goes to the product pager
 * and every other position to the deal pager, matching the product-then-link tab order.
 * DealStoreDetailBinder also calls onPageSelected once for the starting page.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import androidx.viewpager.widget.ViewPager;

import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;

class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final DealStoreDetailBinder binder;
    final DealStoreDetailViewModel viewModel;
    
    TabPageChangeListener(DealStoreDetailBinder binder, DealStoreDetailViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }
    
    @Override
    public void onPageSelected(int position) {
        // 通知切换到的页面
        if (position == 0) {
            viewModel.getProductPager().onPageShown();
        } else {
            viewModel.getDealPager().onPageShown();
        }
    }
}
