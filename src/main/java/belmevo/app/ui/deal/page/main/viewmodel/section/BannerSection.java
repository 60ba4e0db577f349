/*
 * Loads the ad banners and exposes them through an observable field for data binding. loadBanners
 * sends one request, and its listeners clear the request and set banners and loaded. refresh
 * cancels, resets the state and loads again. cancelRequest is called by the view model on destroy.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import androidx.databinding.ObservableField;

import java.util.List;

import app.deal.remote.model.Banner;
import belmevo.app.R;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class BannerSection {

    public DealsMainViewModel viewModel;
    public final ObservableField<List<Banner>> banners = new ObservableField<>();

    ApiJsonRequest request;
    boolean loaded = false;

    private final DealDependencies app = DealDependencies.getInstance();

    @SuppressWarnings("WeakerAccess")
    public BannerSection(DealsMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void loadBanners() {
        // Once a successful reply has set loaded, later calls return at once. A call made while a
        // request is still in flight is not blocked, because loaded is still false at that point.
        if (loaded) {
            return;
        }
        final int type = ResourceUtils.getIntegerById(R.integer.deals_banner_img_type_enum);
        BannerResponseListener listener = new BannerResponseListener(this);
        BannerErrorListener errorListener = new BannerErrorListener(this);
        request = app.getNetwork().requestHomeCustomAds(type, listener, errorListener);
        app.getPreferences().sendRequest(request);

    }

    /**
     * The order matters. Cancelling first stops an in-flight reply from arriving after the reset.
     * Setting banners to null clears the view before the new load starts.
     */
    public void refresh(){
        cancelRequest();
        loaded = false;
        banners.set(null);
        loadBanners();
    }

    public void cancelRequest(){
        if (request != null && !request.isCanceled()) {
            request.cancel();
        }
    }
}
