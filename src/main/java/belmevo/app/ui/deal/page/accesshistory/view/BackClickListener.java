/*
 * Click handler for the app bar back button: it posts a navigation payload of type 1 on the view
 * model's navigation event.
 */
package belmevo.app.ui.deal.page.accesshistory.view;

import android.view.View;

import belmevo.app.ui.deal.page.accesshistory.viewmodel.DealAccessHistoryViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class BackClickListener implements View.OnClickListener {
    final AccessHistoryPage           owner;
    final DealAccessHistoryViewModel viewModel;
    BackClickListener(AccessHistoryPage owner, DealAccessHistoryViewModel viewModel) {
        this.owner = owner;
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.post(new NavigationPayload(1));
    }
}
