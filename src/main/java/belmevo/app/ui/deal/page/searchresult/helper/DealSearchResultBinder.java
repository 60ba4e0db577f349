/*
 * Binds DealSearchResultViewModel to the search result page. bindValues first inflates a content
 * layout with its own app bar and loading view, then wires the page toolbar and tabs, and last
 * toggles the empty state. The loading, empty and tab logic all react through BindingScope to the
 * view model's request and searchData. Both toolbars get the same menu, title and click listeners
 * from bindToolbar, and the tab pages come from createTabAdapter once counts arrive.
 */
package belmevo.app.ui.deal.page.searchresult.helper;

import androidx.appcompat.widget.Toolbar;

import app.di.AppContext;
import app.ids.LayoutIds;
import app.deal.databinding.DealSearchResultPageBinding;
import app.deal.list.section.LinkListFragment;
import app.deal.list.section.MerchantListFragment;
import app.deal.list.section.ProductListFragment;
import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.res.keys.ErrorOtherRes;
import app.ui.binding3.AppBarBinding;
import app.ui.binding3.LoadingView;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.core.ui.databinding.tabs.TabAdapter;

import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder;

public class DealSearchResultBinder extends BaseBinder<DealSearchResultViewModel, DealSearchResultPageBinding> {
    private void bindLoading(BindingScope scope, DealSearchResultViewModel viewModel, DealSearchResultPageBinding binding) {
        // Stubs are filled in nesting order: the content layout goes into contentView, then its
        // appBarStub and contentStub are filled from that content binding.
        TrackEditLayoutBinding content = (TrackEditLayoutBinding) BindingUtils.inflateBinding(binding.contentView, LayoutIds.activity_base_full_content);
        AppBarBinding toolbar = (AppBarBinding) BindingUtils.inflateBinding(content.appBarStub, LayoutIds.appbar_common_surface);
        bindToolbar(viewModel, toolbar.appBar.toolbar);
        LoadingView loadingView = (LoadingView) BindingUtils.inflateBinding(content.contentStub, LayoutIds.view_common_loading);

        loadingView.setErrorText(ErrorOtherRes.networkOtherError.getText());
        loadingView.setRetryText(DialogRes.buttonRefresh.getText());
        loadingView.setOnRetryClickListener(new RetryClickListener(this, viewModel));
        // Bound to both request and searchData, so LoadingStateListener is recomputed when either
        // one changes.
        scope.bindPair(viewModel.request, viewModel.searchData, new LoadingStateListener(this, loadingView));
    }

    private void bindTabs(BindingScope scope, DealSearchResultViewModel viewModel, DealSearchResultPageBinding binding) {
        bindToolbar(viewModel, binding.toolbar);
        // 确定tab的模式以及加载adapter
        if (AppContext.isTablet()) {
            binding.tabs.setTabGravity(1);
        }
        // The pager has no adapter yet; TabSetupListener sets one when searchData arrives.
        binding.tabs.setupWithViewPager(binding.pager);
        scope.bindSingle(viewModel.searchData, new TabSetupListener(this, viewModel, binding));


    }

    @Override
    protected void bindValues(BindingScope scope, DealSearchResultViewModel viewModel, DealSearchResultPageBinding binding) {
        bindLoading(scope, viewModel, binding);
        bindTabs(scope, viewModel, binding);
        // Reads the same pair as the loading view, so the empty state and the loading or error
        // state follow the same inputs.
        scope.bindPair(viewModel.request, viewModel.searchData, new EmptyStateListener(this, binding));
    }

    private void bindToolbar(DealSearchResultViewModel viewModel, Toolbar toolbar) {
        // Adds one menu item with id 1000. ToolbarClickListener ignores the id, so choosing the
        // item opens an empty search input.
        ListenerBinder.bind(toolbar, new ToolbarClickListener(this, viewModel), ListenerBinder.createItem(1000, "f00e", AppConstants.search.getText()));
        toolbar.setTitle(viewModel.keyword);
        toolbar.setNavigationOnClickListener(new BackClickListener(this, viewModel));
        // A click on the toolbar itself opens the search input prefilled with the current title,
        // which is the keyword.
        toolbar.setOnClickListener(new TitleClickListener(this, viewModel, toolbar));

    }

    /**
     * Each call builds a new adapter with new fragments, added in the order deals, merchant,
     * product. TabSetupListener calls it each time non-null counts arrive.
     */
    final TabAdapter createTabAdapter() {
        TabAdapter adapter = new TabAdapter();
        adapter.addPage(LayoutIds.tab_deal_search_result_deals, new LinkListFragment());
        adapter.addPage(LayoutIds.tab_deal_search_result_merchant, new MerchantListFragment());
        adapter.addPage(LayoutIds.tab_deal_search_result_product, new ProductListFragment());
        return adapter;
    }
}
