/*
 * Handles the search toolbar's back click by sending a NavigationPayload of type 1, the same code
 * the product detail back button sends; the stored binder is not used.
 */
package belmevo.app.ui.deal.page.searchinput.binder;

import android.view.View;

import belmevo.app.ui.deal.page.searchinput.viewmodel.DealSearchInputViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class SearchNavClickListener implements View.OnClickListener {
    final SearchInputBinder binder;
    final DealSearchInputViewModel viewModel;

    SearchNavClickListener(SearchInputBinder binder, DealSearchInputViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.send(new NavigationPayload(1));
    }
}
