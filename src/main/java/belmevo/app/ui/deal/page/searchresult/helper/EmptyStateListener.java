/*
 * Shows the page's empty state only when no request is pending and a count summary is present. A
 * null request with a non-null summary gives true; a pending request or a missing summary gives
 * false.
 */
package belmevo.app.ui.deal.page.searchresult.helper;

import app.deal.remote.model.CountSummary;
import app.deal.databinding.DealSearchResultPageBinding;
import app.databinding3.BindingScope;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class EmptyStateListener implements BindingScope.PairComputer<ApiJsonRequest, CountSummary> {
    final DealSearchResultBinder binder;
    final DealSearchResultPageBinding binding;

    EmptyStateListener(DealSearchResultBinder binder, DealSearchResultPageBinding binding) {
        this.binder = binder;
        this.binding = binding;
    }

    @Override
    public BindingScope[] compute(ApiJsonRequest input1, CountSummary input2) {
        binding.setEmptyState(input1 == null && input2 != null);
        return new BindingScope[0];
    }
}
