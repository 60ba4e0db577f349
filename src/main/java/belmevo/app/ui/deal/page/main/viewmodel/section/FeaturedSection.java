/*
 * Paged product list for the featured section, merging three request sources: the promo feed,
 * potential products and new products. The FeaturedSource handed to the superclass creates those
 * sources. All three share one success listener and one error listener, both bound to the list's
 * callback, and they read the request sender and the factory that the source holds. The section
 * also acts as a product link host, supplying its view model, a page type label and a null
 * category.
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

/**
 * <pre>
 *     desc   : 为你精选的product
 * </pre>
 */

public class FeaturedSection extends MultiPagedList<ProductItem> implements DealProductLinkBinder.ProductLinkHost {

    private final DealsMainViewModel viewModel;

    public FeaturedSection(DealsMainViewModel viewModel) {
        super(new FeaturedSource());
        this.viewModel = viewModel;
    }

    @Override
    public MVVMViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public String getPageType() {
        return "Homepage&feature";
    }

    @Override
    public String getCategory() {
        return null;
    }

    static class FeaturedSource implements MultiPagedList.MultiLoader<ProductItem> {
        /**
         * api sends the built requests and repository builds them. Each source reads both fields
         * through its source reference.
         */
        final RequestSender api = DealDependencies.getInstance().getPreferences();
        final RequestFactory repository = DealDependencies.getInstance().getNetwork();

        @Override
        public MultiPagedList.Source[] createSources(MultiPagedList.MultiLoadCallback<ProductItem> callback) {
            FeaturedResponseListener successHelper = new FeaturedResponseListener(this, callback);
            FeaturedErrorListener failureHelper = new FeaturedErrorListener(this, callback);
            // A new set of three sources is created on each call, and each set is tied to the
            // callback passed in.
            return new MultiPagedList.Source[]{
                    new PromoFeedRequest1(this, successHelper, failureHelper),
                    new PotentialProductRequest1(this, successHelper, failureHelper),
                    new NewProductRequest1(this, successHelper, failureHelper)
            };
        }
    }

}
