/*
 * Single-source paged list of hot products for the deals screen. The HotProductsSource given to
 * the superclass sends one request per page through the shared network objects and returns a
 * canceller for it. The response and error listeners feed each page back to the list's callback.
 * The section also acts as a link host, with a hot-page label and a null category.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import java.util.ArrayList;

import app.api.request.RequestFactory;
import app.deal.remote.model.detail.ProductItem;
import app.paging.SinglePagedList;
import app.core.feature.deal.page.di.DealDependencies;
import deal.item.DealProductLinkBinder;
import belmevo.app.backend.common.request.RequestSender;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * <pre>
 *     desc   : 热卖商品
 * </pre>
 */

public class HotProductsSection extends SinglePagedList<ProductItem> implements DealProductLinkBinder.ProductLinkHost {

    private final DealsMainViewModel viewModel;

    public HotProductsSection(DealsMainViewModel viewModel) {
        super(new HotProductsSource(), 1, new ArrayList<ProductItem>(), true);
        this.viewModel = viewModel;
    }

    @Override
    public MVVMViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public String getPageType() {
        return "Homepage&Hot";
    }

    @Override
    public String getCategory() {
        return null;
    }

    static class HotProductsSource implements SinglePagedList.SingleLoader<ProductItem> {
        private final RequestSender api = DealDependencies.getInstance().getPreferences();
        private final RequestFactory repository = DealDependencies.getInstance().getNetwork();

        @Override
        public SinglePagedList.Cancelable load(int page, SinglePagedList.SingleLoadCallback<ProductItem> callback) {
            // Each call asks for the given page with 20 items. That 20 must match the threshold in
            // HotProductsResponseListener, which treats a full page of 20 as the sign that more
            // pages follow.
            ApiJsonRequest request = repository.requestHotProducts(page, 20,
                    new HotProductsResponseListener(this, callback),
                    new HotProductsErrorListener(this, callback));
            api.sendRequest(request);
            // The returned canceller holds only this request, so cancelling it stops the load of
            // this page alone.
            return new HotProductsCanceller(this, request);
        }
    }


}
