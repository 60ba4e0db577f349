/*
 * Requests search suggestions for each non-empty search text and publishes them through dataField
 * as (view model, point) pairs. A new text cancels the running request and clears the list first;
 * an empty text stops there, the opposite of the hot module, which fetches only on empty text.
 */
package belmevo.app.ui.deal.module.promt;

import android.text.TextUtils;

import app.core.feature.deal.page.di.DealDependencies;
import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.deal.remote.model.Point;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchInputListener;
import belmevo.app.uikit.framework.module.ModuleViewModel;

import java.util.ArrayList;
import java.util.List;

public class DealSearchPromptModuleViewModel extends ModuleViewModel<List<Pair<DealSearchPromptModuleViewModel, Point>>> implements SearchInputListener {

    private final RequestFactory repository;
    private final DealRequest requestTracker;
    /**
     * The outstanding suggestion request; package-private so the listeners can reset it to null
     * when the call ends.
     */
    ApiJsonRequest request;

    public DealSearchPromptModuleViewModel() {
        DealDependencies dependencies = DealDependencies.getInstance();
        repository = dependencies.getNetwork();
        requestTracker = dependencies.getPreferences();
    }

    @Override
    public void onSearchTextChanged(String keyword) {
        if (request != null && !request.isCanceled()) {
            request.cancel();
        }
        dataField.setValue(new ArrayList<Pair<DealSearchPromptModuleViewModel, Point>>());
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        request = repository.requestSearchSuggestions(keyword, new PromptSearchResponseListener(this), new PromptSearchErrorListener(this));
        requestTracker.track(request);
    }


}
