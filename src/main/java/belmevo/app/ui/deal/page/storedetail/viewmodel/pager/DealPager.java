/*
 * Pages the store's ad links. DealPager gives SinglePagedList a DealPageLoader bound to the store
 * id at construction. Each load asks the request factory for one page of 20 links, adds the
 * request to the tracker and returns a PageCancelable wrapping it. Replies go to
 * PageResponseListener and failures to PageErrorListener, and both report to the paging callback
 * for that page.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel.pager;

import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.deal.remote.model.detail.LinkItem;
import app.paging.SinglePagedList;
import app.core.feature.deal.page.di.DealDependencies;
import deal.item.DealStoreItemBinder;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * Also acts as the store item binder host, exposing the owning view model and a page type tag.
 */
public class DealPager extends SinglePagedList<LinkItem> implements DealStoreItemBinder.StoreItemHost {
    private final DealStoreDetailViewModel viewModel;

    public DealPager(DealStoreDetailViewModel viewModel) {
        super(new DealPageLoader(viewModel.storeId));
        this.viewModel = viewModel;
    }

    @Override
    public MVVMViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public String getPageType() {
        // Fixed page type tag for this screen; ProductPager returns the same value.
        return "MerDetail";
    }

    static class DealPageLoader implements SinglePagedList.SingleLoader<LinkItem> {
        private final DealRequest requestTracker = DealDependencies.getInstance().getPreferences();
        private final RequestFactory dataManager = DealDependencies.getInstance().getNetwork();
        private final String storeId;

        DealPageLoader(String storeId) {
            this.storeId = storeId;
        }

        @Override
        public SinglePagedList.Cancelable load(int page, SinglePagedList.SingleLoadCallback<LinkItem> callback) {
            // The page size 20 must match the threshold of 20 in PageResponseListener that decides
            // whether another page exists.
            ApiJsonRequest request = dataManager.requestMerchantAdLinks(storeId, page, 20,
                new PageResponseListener(this, callback),
                new PageErrorListener(this, callback));
            requestTracker.add(request);
            return new PageCancelable(this, request);
        }
    }
}
