/*
 * Click listener for the toolbar back button: each click posts a NavigationPayload built with 1 on
 * the view model's navigation event, for the activity's navigation handler to consume.
 */
package belmevo.app.ui.deal.page.link.binding;

import android.view.View;

import belmevo.app.ui.deal.page.link.viewmodel.DealsLinkViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class BackClickListener implements View.OnClickListener {
    final DealsLinkBinder binder;
    final DealsLinkViewModel viewModel;

    BackClickListener(DealsLinkBinder binder, DealsLinkViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.post(new NavigationPayload(1));
    }
}
