/*
 * Starts the search again through DealSearchResultViewModel.search() on each click of the loading
 * view's retry button, as wired in bindLoading.
 */
package belmevo.app.ui.deal.page.searchresult.helper;

import android.view.View;

import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;

class RetryClickListener implements View.OnClickListener {
    final DealSearchResultBinder binder;
    final DealSearchResultViewModel viewModel;

    RetryClickListener(DealSearchResultBinder binder, DealSearchResultViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.search();
    }
}
