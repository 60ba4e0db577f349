/*
 * Click handler for the actions section, created by ActionsPresenter; a click asks the main view
 * model's navigation event to open code 20004.
 */
package app.deal.main.home.sections;

import android.view.View;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;

class MoreClickListener implements View.OnClickListener {
    final ActionsPresenter parent;
    final DealsMainViewModel viewModel;

    MoreClickListener(ActionsPresenter actionsPresenter, DealsMainViewModel viewModel) {
        parent = actionsPresenter;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.open(20004);
    }
}
