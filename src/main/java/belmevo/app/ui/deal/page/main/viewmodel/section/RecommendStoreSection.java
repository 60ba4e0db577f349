/*
 * Loads the recommended stores and exposes them as an observable list of merchant items.
 * loadRecommend does nothing once loaded is true. Otherwise it asks for page 1 with a count read
 * from resources, sends the request and keeps it. refresh cancels, clears loaded and items, and
 * loads again. The view model calls cancelRequest on destroy. The error listener clears request
 * and sets items to null.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import androidx.databinding.ObservableField;

import java.util.List;

import app.deal.remote.model.detail.MerchantItem;
import belmevo.app.R;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

/**
 * <pre>
 *     desc   : 推荐店铺列表
 * </pre>
 */

public class RecommendStoreSection {

    public DealsMainViewModel viewModel;
    public final ObservableField<List<MerchantItem>> items = new ObservableField<>();

    ApiJsonRequest request;
    boolean loaded = false;

    private final DealDependencies app = DealDependencies.getInstance();

    @SuppressWarnings("WeakerAccess")
    public RecommendStoreSection(DealsMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void loadRecommend() {
        if (loaded) {
            return;
        }
        final int page = 1;
        // The number of stores to fetch comes from an integer resource, so changing it needs no
        // code change.
        final int limit = ResourceUtils.getIntegerById(R.integer.deal_recommend_store_count);
        // This fixed value is passed as the third argument of requestRecommendAds, between the
        // limit and the listeners.
        final int recommend_merchant = 4;
        RecommendStoreResponseListener listener = new RecommendStoreResponseListener(this);
        RecommendStoreErrorListener errorListener = new RecommendStoreErrorListener(this);
        request = app.getNetwork().requestRecommendAds(page, limit, recommend_merchant, listener, errorListener);
        app.getPreferences().sendRequest(request);
    }

    /**
     * Cancelling first keeps a late reply from overwriting the reset state. Clearing loaded is
     * needed because loadRecommend returns early while it is true.
     */
    public void refresh(){
        cancelRequest();
        loaded = false;
        items.set(null);
        loadRecommend();
    }

    /**
     * The null check covers a call made before any load has run, or after the error listener has
     * cleared the request.
     */
    public void cancelRequest(){
        if (request != null && !request.isCanceled()) {
            request.cancel();
        }
    }


}
