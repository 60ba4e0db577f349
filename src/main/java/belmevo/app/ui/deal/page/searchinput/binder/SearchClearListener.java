/*
 * Clears the search box by setting the view model's keyword to an empty string when the toolbar's
 * clear control is tapped; the binder reference is not used.
 */
package belmevo.app.ui.deal.page.searchinput.binder;

import android.view.View;

import belmevo.app.ui.deal.page.searchinput.viewmodel.DealSearchInputViewModel;

class SearchClearListener implements View.OnClickListener {
    final SearchInputBinder binder;
    final DealSearchInputViewModel viewModel;

    SearchClearListener(SearchInputBinder binder, DealSearchInputViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.keyword.set("");
    }
}
