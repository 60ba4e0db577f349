/*
 * Click listener for the toolbar search bar: each click posts navigation code 10007 on the view
 * model's navigation event, for the activity's navigation handler to act on.
 */
package belmevo.app.ui.deal.page.link.binding;

import android.view.View;

import belmevo.app.ui.deal.page.link.viewmodel.DealsLinkViewModel;

class SearchClickListener implements View.OnClickListener {

    final DealsLinkBinder binder;
    final DealsLinkViewModel viewModel;

    SearchClickListener(DealsLinkBinder binder, DealsLinkViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.postNavigation(10007);
    }
}
