/*
 * Sends navigation type 10007 through the model's navigation event whenever the toolbar navigation
 * icon is clicked. DealsMainPresenter installs it as the toolbar's navigation click listener.
 */
package app.deal.main.control;

import android.view.View;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;

class DealsMainSearchClickListener implements View.OnClickListener {
    final DealsMainPresenter presenter;
    final DealsMainViewModel model;

    DealsMainSearchClickListener(DealsMainPresenter presenter, DealsMainViewModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.navigationEvent.navigate(10007);
    }
}
