/*
 * Handles the toolbar navigation tap set in bindToolbar. The event goes out through the view
 * model's navigationEvent, the same channel used by the search tap, but as a payload object
 * instead of a bare id.
 */
package belmevo.app.ui.deal.page.storelist.binder;

import android.view.View;

import belmevo.app.ui.deal.page.storelist.viewmodel.DealStoreListViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class SearchNavigationListener implements View.OnClickListener {

    final DealStoreListBinder binder;
    final DealStoreListViewModel viewModel;

    SearchNavigationListener(DealStoreListBinder binder, DealStoreListViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    /**
     * Posts a navigation event with payload 1.
     * @param v
     */
    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.post(new NavigationPayload(1));
    }
}
