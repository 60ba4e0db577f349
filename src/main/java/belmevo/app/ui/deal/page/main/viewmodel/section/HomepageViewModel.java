/*
 * Supplies the product list for the deals homepage, filled from three paged sources at once. The
 * constructor hands a LoaderFactory to the MultiPagedList base, and the base calls createSources
 * to get the sources. All three requests share one response listener and one error listener, both
 * tied to the base's callback. As a product-link host, the class answers with the owning
 * DealsMainViewModel, a fixed page type and a null category.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import app.api.request.RequestFactory;
import app.deal.remote.model.detail.ProductItem;
import app.paging.MultiPagedList;
import app.core.feature.deal.page.di.DealDependencies;
import deal.item.DealProductLinkBinder;
import belmevo.app.backend.common.request.RequestSender;
import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class HomepageViewModel extends MultiPagedList<ProductItem>
        implements DealProductLinkBinder.ProductLinkHost {

    /**
     * Owning screen view model, returned by getViewModel as this host's view model.
     */
    private final DealsMainViewModel viewModel;

    public HomepageViewModel(DealsMainViewModel viewModel) {
        super(new LoaderFactory());
        this.viewModel = viewModel;
    }

    @Override
    public MVVMViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public String getPageType() {
        return "Homepage&new";
    }

    @Override
    public String getCategory() {
        return null;
    }

    static class LoaderFactory implements MultiPagedList.MultiLoader<ProductItem> {
        private final DealDependencies dependencies = DealDependencies.getInstance();
        final RequestSender api = dependencies.getPreferences();
        final RequestFactory repository = dependencies.getNetwork();

        @Override
        public MultiPagedList.Source[] createSources(MultiPagedList.MultiLoadCallback<ProductItem> callback) {
            // Both listeners are made once per call and given to all three requests, so every
            // source reports into the same callback.
            ProductsResponseListener listener = new ProductsResponseListener(this, callback);
            ProductsErrorListener errorListener = new ProductsErrorListener(this, callback);

            return new MultiPagedList.Source[]{
                    new PromoFeedRequest2(this, listener, errorListener),
                    new PotentialProductRequest2(this, listener, errorListener),
                    new NewProductRequest2(this, listener, errorListener),
            };
        }
    }
}
