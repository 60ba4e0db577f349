/*
 * Pages merchant items for the search keyword and hosts them for DealProductItemBinder. The
 * constructor copies viewModel.keyword into an AdLoaderFactory, so later changes to the view
 * model's keyword don't reach this list. Each load call asks searchAds for 20 items of the given
 * page and enqueues the request. It returns an AdPageCancelable, while AdPageResponseListener or
 * AdPageErrorListener report the outcome to the paging callback.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import app.deal.remote.model.detail.MerchantItem;
import app.paging.SinglePagedList;

import deal.item.DealProductItemBinder;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * 广告商  模块
 */
public class AdModule extends SinglePagedList<MerchantItem> implements DealProductItemBinder.ProductItemHost {
    private final DealSearchResultViewModel viewModel;

    public AdModule(DealSearchResultViewModel viewModel) {
        // The keyword is read once here; a null keyword is passed along unchanged.
        super(new AdLoaderFactory(viewModel.keyword));
        this.viewModel = viewModel;
    }

    @Override
    public MVVMViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public String getPageType() {
        return "Deals搜索结果页-广告商模块";
    }

    @Override
    public String getLogTag() {
        return null;
    }


    static class AdLoaderFactory implements SingleLoader<MerchantItem> {
        /**
         * Resolved once per loader from the DealDependencies singleton and reused by every load
         * call.
         */
        private final DealDependencies serviceLocator = DealDependencies.getInstance();
        private final String keyword;

        AdLoaderFactory(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public Cancelable load(int pageIndex, SingleLoadCallback<MerchantItem> callback) {
            // The page size of 20 matches the threshold of 20 in AdPageResponseListener; changing
            // one without the other changes when a page counts as full.
            ApiJsonRequest apiRequest = serviceLocator.getNetwork()
                    .searchAds(pageIndex, 20, keyword,
                            new AdPageResponseListener(this, callback),
                            new AdPageErrorListener(this, callback));
            serviceLocator.getPreferences().enqueue(apiRequest);
            return new AdPageCancelable(this, apiRequest);
        }
    }
}
