/*
 * Pages the store's products. ProductPager gives SinglePagedList a ProductPageLoader bound to the
 * store id at construction. Each load asks the request factory for one page of 20 products, adds
 * the request to the tracker and returns a ProductPageCancelable wrapping it. Replies go to
 * ProductPageResponseListener and failures to ProductPageErrorListener, and both report to that
 * page's callback. ProductPager also serves as the product link binder host, exposing the view
 * model, the page type tag and a category.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel.pager;

import androidx.databinding.ObservableField;

import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.deal.remote.model.detail.ProductItem;
import app.paging.SinglePagedList;
import app.core.feature.deal.page.di.DealDependencies;
import deal.item.DealProductLinkBinder;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class ProductPager extends SinglePagedList<ProductItem> implements DealProductLinkBinder.ProductLinkHost {
    public ObservableField<ApiJsonRequest> currentRequest = new ObservableField<>();
    private final DealStoreDetailViewModel viewModel;

    public ProductPager(DealStoreDetailViewModel viewModel) {
        super(new ProductPageLoader(viewModel.storeId));
        this.viewModel = viewModel;
    }

    @Override
    public MVVMViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public String getPageType() {
        // Same page type tag as DealPager, so both lists on this screen report the same page.
        return "MerDetail";
    }

    @Override
    public String getCategory() {
        // This host supplies no category.
        return null;
    }

    static class ProductPageLoader implements SinglePagedList.SingleLoader<ProductItem> {
        private final DealRequest requestTracker = DealDependencies.getInstance().getPreferences();
        private final RequestFactory dataManager = DealDependencies.getInstance().getNetwork();
        private final String storeId;

        ProductPageLoader(String storeId) {
            this.storeId = storeId;
        }

        @Override
        public SinglePagedList.Cancelable load(int page, SinglePagedList.SingleLoadCallback<ProductItem> callback) {
            // The page size 20 must match the threshold of 20 in ProductPageResponseListener that
            // decides whether another page exists.
            ApiJsonRequest request = dataManager.requestMerchantDetailProducts(storeId, page, 20,
                new ProductPageResponseListener(this, callback),
                new ProductPageErrorListener(this, callback));
            requestTracker.add(request);
            return new ProductPageCancelable(this, request);
        }
    }
}
