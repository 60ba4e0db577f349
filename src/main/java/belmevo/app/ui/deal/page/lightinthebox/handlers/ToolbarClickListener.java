/*
 * Toolbar click handler that posts navigation type 1 on the view model's navigation event, for the
 * activity's WebNavigationHandler to act on.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import android.view.View;

import belmevo.app.ui.deal.page.lightinthebox.viewmodel.DealsLITBWebViewModel;

class ToolbarClickListener implements View.OnClickListener {
    final DealsLITBWebPresenter presenter;
    final DealsLITBWebViewModel viewModel;

    ToolbarClickListener(DealsLITBWebPresenter presenter, DealsLITBWebViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.navigate(1);
    }
}
