/*
 * Pages product items for the search keyword and hosts them for DealProductLinkBinder. The
 * constructor copies viewModel.keyword into a ProductLoaderFactory, so this list ignores later
 * changes to the view model's keyword. Each load call asks searchProducts for 20 items of the
 * given page and enqueues the request. It returns a ProductPageCancelable, and
 * ProductPageResponseListener or ProductPageErrorListener feed the result back to the paging
 * callback.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import app.deal.remote.model.detail.ProductItem;
import app.paging.SinglePagedList;

import deal.item.DealProductLinkBinder;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * 产品  模块
 */
public class ProductModule extends SinglePagedList<ProductItem> implements DealProductLinkBinder.ProductLinkHost {
    private final DealSearchResultViewModel viewModel;

    public ProductModule(DealSearchResultViewModel viewModel) {
        // The keyword is read once at construction; a later search builds a new module rather than
        // updating this one.
        super(new ProductLoaderFactory(viewModel.keyword));
        this.viewModel = viewModel;
    }

    @Override
    public MVVMViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public String getPageType() {
        return "Deals搜索结果页-产品模块";
    }

    @Override
    public String getCategory() {
        return null;
    }


    static class ProductLoaderFactory implements SingleLoader<ProductItem> {
        /**
         * Resolved once per loader from the DealDependencies singleton and shared by all of its
         * page loads.
         */
        private final DealDependencies serviceLocator = DealDependencies.getInstance();
        private final String keyword;

        ProductLoaderFactory(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public Cancelable load(int pageIndex, SingleLoadCallback<ProductItem> callback) {
            // The page size of 20 pairs with the threshold of 20 in ProductPageResponseListener;
            // both must change together.
            ApiJsonRequest apiRequest = serviceLocator.getNetwork()
                    .searchProducts(pageIndex, 20, keyword,
                            new ProductPageResponseListener(this, callback),
                            new ProductPageErrorListener(this, callback));
            serviceLocator.getPreferences().enqueue(apiRequest);
            return new ProductPageCancelable(this, apiRequest);
        }
    }
}
