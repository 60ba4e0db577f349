/*
 * Keeps the favorites screen state. It holds two observable lists and four observable request
 * slots that double as busy flags. Each request is built through the network dependency, stored in
 * its slot and passed to track on the preferences dependency. Its callback clears the slot when it
 * finishes. Remove and move refuse to start while either an action or a delete is pending, and a
 * success of either reloads the lists. Resuming reloads, destroying cancels whatever is still
 * pending, and a confirmed 10005 result switches the country and navigates.
 */
package belmevo.app.ui.deal.page.myfavorites.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.deal.remote.model.TrackingItem;
import app.model.info.ModeInfo;
import app.core.feature.deal.page.di.DealDependencies;
import app.deal.text.CodeLookup;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

import java.util.List;

public class DealMyFavoritesViewModel extends MVVMViewModel
{

    private RequestFactory repository;
    private DealRequest requestTracker;

    public final ObservableField<List<TrackingItem>> favorites = new ObservableField<>();
    public final ObservableField<List<TrackingItem>> archivedFavorites = new ObservableField<>();

    /**
     * Each slot is non-null only while its request is in flight. Callbacks reset it to null on
     * success, on a server error code and on a network error.
     */
    public final ObservableField<ApiJsonRequest> listRequest = new ObservableField<>();
    public final ObservableField<ApiJsonRequest> archiveRequest = new ObservableField<>();
    public final ObservableField<ApiJsonRequest> actionRequest = new ObservableField<>();
    public final ObservableField<ApiJsonRequest> deleteRequest = new ObservableField<>();


    public DealMyFavoritesViewModel() {
        DealDependencies dependencies = DealDependencies.getInstance();
        repository = dependencies.getNetwork();
        requestTracker = dependencies.getPreferences();
    }

    public void removeFavorite(TrackingItem item) {
        // Only one change runs at a time. A second tap while a delete or move is pending is
        // dropped, not queued.
        if (this.actionRequest.get() != null || this.deleteRequest.get() != null) {
            return;
        }

        ModeInfo merchant = item.getMerchant();

        // Requires a non-null merchant, which holds for items bound by FavoriteItemBinder because
        // it only attaches the click listener when a merchant exists.
        ApiJsonRequest request = repository.requestMerchantAdLinks(merchant.getModeCode(), item.getStatusCode(), item.getStatusLabel(), new DeleteCallback(this), new DeleteErrorCallback(this));
        this.deleteRequest.set(request);
        this.requestTracker.track(request);
    }

    public void moveFavorite(TrackingItem item) {
        if (this.actionRequest.get() != null || this.deleteRequest.get() != null) {
            return;
        }

        ModeInfo merchant = item.getMerchant();

        ApiJsonRequest request = this.repository.addFavorite(merchant.getModeCode(), new ActionCallback(this), new ActionErrorCallback(this));
        this.actionRequest.set(request);
        this.requestTracker.track(request);
    }

    //加载列表
    public void loadFavorites() {
        // Each list loads independently and is skipped while its own request is pending. A reload
        // triggered during a pending load therefore does not start a duplicate.
        if (this.listRequest.get() == null) {
            ApiJsonRequest request = this.repository.requestRecommendedFavoriteAds(new ListLoadCallback(this), new ListLoadErrorCallback(this));
            this.listRequest.set(request);
            this.requestTracker.track(request);
        }

        if (this.archiveRequest.get() == null) {
            ApiJsonRequest request = this.repository.requestFavoriteAds(new SummaryLoadCallback(this), new SummaryLoadErrorCallback(this));
            this.archiveRequest.set(request);
            this.requestTracker.track(request);
        }

    }

    private void cancelRequest(ApiJsonRequest request) {
        // Null covers slots with no request, and the isCanceled check avoids cancelling twice.
        if (request == null || request.isCanceled()) {
            return;
        }
        request.cancel();
    }

    @Override
    public void onDestroy(LifecycleOwner fragment)
    {
        // The slots are not cleared here, so after destroy the busy checks still see any request
        // that was pending.
        cancelRequest(this.listRequest.get());
        cancelRequest(this.archiveRequest.get());
        cancelRequest(this.actionRequest.get());
        cancelRequest(this.deleteRequest.get());
    }

    @Override
    public void onResume(LifecycleOwner owner)
    {
        super.onResume(owner);

        // Reloads on every resume, which also picks up changes made on screens reached through
        // navigation.
        loadFavorites();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 10005 is the same code CountryClickListener posts for the confirmation dialog. Any other
        // result, or a cancelled one, is ignored.
        if (requestCode == 10005 && resultCode == Activity.RESULT_OK)
        {
            int actionType = data.getIntExtra("ACTION_TYPE", -1);
            Bundle bundle = data.getBundleExtra("CONTEXT");
            // Falls back to 0 if the Bundle lacks the key. CodeLookup.codeOrDefault then decides
            // the name.
            int countryCode = bundle.getInt("countryCode", 0);

            // Only action type 1 acts. The -1 default, used when the extra is missing, does
            // nothing.
            if (actionType == 1)
            {
                //跳转修改国家
                DealDependencies dependencies = DealDependencies.getInstance();
                // Sets the country name before posting navigation, so the next screen sees the
                // switched country.
                dependencies.getDealUtils().setCountryName(CodeLookup.codeOrDefault(countryCode));

                navigationEvent.post(new NavigationPayload(10001, bundle.getString("mid")));
            }

        }

    }
}
