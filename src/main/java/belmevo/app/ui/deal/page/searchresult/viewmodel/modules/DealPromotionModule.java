/*
 * Pages promotion link items for the search keyword and hosts them for DealStoreItemBinder. The
 * constructor copies viewModel.keyword into a PromotionLoaderFactory, so the list keeps searching
 * that keyword even if the view model's keyword later changes. Each load call asks
 * searchPromotions for 20 items of the given page and enqueues the request. It returns a
 * DealPageCancelable, and DealPageResponseListener or DealPageErrorListener report the outcome to
 * the paging callback.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import app.deal.remote.model.detail.LinkItem;
import app.paging.SinglePagedList;

import deal.item.DealStoreItemBinder;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * 促销模块
 */
public class DealPromotionModule extends SinglePagedList<LinkItem> implements DealStoreItemBinder.StoreItemHost {
    private final DealSearchResultViewModel viewModel;

    public DealPromotionModule(DealSearchResultViewModel viewModel) {
        // The keyword is captured here once, before the view model reference is stored.
        super(new PromotionLoaderFactory(viewModel.keyword));
        this.viewModel = viewModel;
    }

    @Override
    public MVVMViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public String getPageType() {
        return "Deals搜索结果页-促销模块";
    }

    static class PromotionLoaderFactory implements SinglePagedList.SingleLoader<LinkItem> {
        /**
         * Resolved once per loader from the DealDependencies singleton; every load call reuses it
         * for the network factory and the queue.
         */
        private final DealDependencies serviceLocator = DealDependencies.getInstance();
        private final String keyword;

        PromotionLoaderFactory(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public Cancelable load(int pageIndex, SingleLoadCallback<LinkItem> callback) {
            // The page size of 20 must stay in step with the threshold of 20 in
            // DealPageResponseListener.
            ApiJsonRequest apiRequest = serviceLocator.getNetwork()
                    .searchPromotions(pageIndex, 20, keyword,
                            new DealPageResponseListener(this, callback),
                            new DealPageErrorListener(this, callback));
            serviceLocator.getPreferences().enqueue(apiRequest);
            return new DealPageCancelable(this, apiRequest);
        }
    }
}
