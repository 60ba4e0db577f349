/*
 * Maps the request and the count summary onto the loading view. A non-null request shows loading.
 * A null request with a null summary shows the error. A null request with a summary shows neither
 * loading nor the error.
 */
package belmevo.app.ui.deal.page.searchresult.helper;

import app.deal.remote.model.CountSummary;
import app.ui.binding3.LoadingView;
import app.databinding3.BindingScope;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class LoadingStateListener implements BindingScope.PairComputer<ApiJsonRequest, CountSummary> {
    final LoadingView loadingView;
    final DealSearchResultBinder binder;

    LoadingStateListener(DealSearchResultBinder binder, LoadingView loadingView) {
        this.binder = binder;
        this.loadingView = loadingView;
    }

    @Override
    public BindingScope[] compute(ApiJsonRequest input1, CountSummary input2) {
        loadingView.setLoading(input1 != null);
        loadingView.setShowError(input1 == null && input2 == null);
        return new BindingScope[0];
    }
}
