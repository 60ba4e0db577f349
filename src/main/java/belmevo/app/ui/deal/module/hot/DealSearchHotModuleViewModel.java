/*
 * Fetches hot search words whenever the search text becomes empty and publishes them through
 * dataField. Each text change first cancels any request still running and clears the list, so an
 * old list never stays on screen after the text changes. HotSearchResponseListener and
 * HotSearchErrorListener set request back to null when the call finishes.
 */
package belmevo.app.ui.deal.module.hot;

import android.text.TextUtils;

import app.core.feature.deal.page.di.DealDependencies;
import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchInputListener;
import belmevo.app.uikit.framework.module.ModuleViewModel;

import java.util.ArrayList;
import java.util.List;

public class DealSearchHotModuleViewModel extends ModuleViewModel<List<String>> implements SearchInputListener {

    private final RequestFactory repository;
    private final DealRequest requestTracker;
    /**
     * Package-private so the response and error listeners can clear it; null when no request is
     * outstanding.
     */
    ApiJsonRequest request;

    public DealSearchHotModuleViewModel() {
        DealDependencies dependencies = DealDependencies.getInstance();
        repository = dependencies.getNetwork();
        requestTracker = dependencies.getPreferences();

    }

    @Override
    public void onSearchTextChanged(String keyword) {
        if (request != null && !request.isCanceled()) {
            request.cancel();
        }
        dataField.setValue(new ArrayList<String>());
        // Hot words are only requested while the search text is empty.
        if (!TextUtils.isEmpty(keyword)) {
            return;
        }
        request = repository.requestHotSearchWords(new HotSearchResponseListener(this), new HotSearchErrorListener(this));
        requestTracker.track(request);
    }


}
