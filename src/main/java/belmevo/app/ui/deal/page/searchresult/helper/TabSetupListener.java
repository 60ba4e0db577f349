/*
 * Builds the result tabs whenever a count summary arrives and picks which tab to show. It pairs
 * each of the three tab layouts with its module from the view model, then installs a new adapter
 * and page listener on the pager. It chooses a page from searchType, and from the counts when
 * searchType is 0. The chosen page always reaches TabPageSelectedListener, so that tab's list is
 * retried.
 */
package belmevo.app.ui.deal.page.searchresult.helper;

import app.deal.remote.model.CountSummary;
import app.ids.LayoutIds;
import app.deal.databinding.DealSearchResultPageBinding;
import app.res.keys.AppStrings;
import app.databinding3.BindingScope;
import app.core.ui.databinding.tabs.TabAdapter;
import app.core.ui.databinding.tabs.TabEntry;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;

class TabSetupListener implements BindingScope.SingleComputer<CountSummary> {
    final DealSearchResultBinder binder;
    final DealSearchResultViewModel viewModel;
    final DealSearchResultPageBinding binding;

    TabSetupListener(DealSearchResultBinder binder, DealSearchResultViewModel viewModel, DealSearchResultPageBinding binding) {
        this.binder = binder;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public BindingScope[] compute(CountSummary input1) {
        // Without a summary, the pager is left exactly as it is.
        if (input1 == null){
            return new BindingScope[0];
        }
        // 确定显示哪些tab
        List<TabEntry> enabledTabs = new ArrayList<>();
        // List order gives the indices merchant 0, deals 1, product 2, which
        // TabPageSelectedListener uses for its lookups.
        TabEntry e = new TabEntry(LayoutIds.tab_deal_search_result_merchant, viewModel.adModule, AppStrings.merchantTab.getText());
        enabledTabs.add(e);
        TabEntry tabEntry = new TabEntry(LayoutIds.tab_deal_search_result_deals, viewModel.promotionModule, AppStrings.dealsTab.getText());
        enabledTabs.add(tabEntry);
        TabEntry productTab = new TabEntry(LayoutIds.tab_deal_search_result_product, viewModel.productModule, AppStrings.productTab.getText());
        enabledTabs.add(productTab);
        // Each non-null summary creates a new adapter and adds one more page listener.
        TabAdapter adapter = binder.createTabAdapter();
        binding.pager.setAdapter(adapter);
        TabPageSelectedListener tabPageSelectedListener = new TabPageSelectedListener(this, enabledTabs);
        binding.pager.addOnPageChangeListener(tabPageSelectedListener);
        adapter.setTabs(enabledTabs);
        // 确定最公默认显示哪个tab
        int pageSelected;
        // Types 1, 2 and 3 fix the tab and type 0 follows the counts; any other value falls back
        // to merchant.
        switch (viewModel.searchType) {
            case 0:
                // Counts are checked in the order merchant, product, link. For example, merchant
                // 0, product 5, link 3 selects the product tab at index 2, and all zero counts
                // select merchant at index 0.
                if (input1.getMerchantCount() != 0) {
                    // 品牌不为空
                    pageSelected = enabledTabs.indexOf(e);
                } else if (input1.getProductCount() != 0) {
                    // 商品不为空
                    pageSelected = enabledTabs.indexOf(productTab);
                } else if (input1.getLinkCount() != 0) {
                    // 优惠不为空
                    pageSelected = enabledTabs.indexOf(tabEntry);
                } else {
                    // 一个都为空，默认显示品牌
                    pageSelected = enabledTabs.indexOf(e);
                }
                break;
            case 1:
                // 品牌搜索
                pageSelected = enabledTabs.indexOf(e);
                break;
            case 2:
                // 优惠搜索
                pageSelected = enabledTabs.indexOf(tabEntry);
                break;
            case 3:
                // 商品搜索
                pageSelected = enabledTabs.indexOf(productTab);
                break;
            default:
                pageSelected = enabledTabs.indexOf(e);
        }
        //之前的currentItem已经等于当前index	手动强制刷新
        if (pageSelected != binding.pager.getCurrentItem()) {
            binding.pager.setCurrentItem(pageSelected);
        } else {
            tabPageSelectedListener.onPageSelected(pageSelected);
        }
        return new BindingScope[0];
    }
}
