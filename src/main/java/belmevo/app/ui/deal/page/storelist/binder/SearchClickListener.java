/*
 * Handles a tap on the search toolbar body by posting a navigation id on the view model's
 * navigation event. DealsMainNavigationHandler, created by the activity, consumes that event.
 */
package belmevo.app.ui.deal.page.storelist.binder;

import android.view.View;

import belmevo.app.ui.deal.page.storelist.viewmodel.DealStoreListViewModel;

class SearchClickListener implements View.OnClickListener {


    final DealStoreListBinder binder;
    final DealStoreListViewModel viewModel;

    SearchClickListener(DealStoreListBinder binder, DealStoreListViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // The id 10007 is what the navigation handler receives for this tap.
        viewModel.navigationEvent.postId(10007);
    }

}
