/*
 * Runnable that asks the model's navigation event to navigate with type 10011. DealsMainPresenter
 * posts it to the page's root view when tips are enabled.
 */
package app.deal.main.control;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;

class DealsMainDelayedAction implements Runnable {
    final DealsMainPresenter presenter;
    final DealsMainViewModel model;

    DealsMainDelayedAction(DealsMainPresenter presenter, DealsMainViewModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void run() {
        model.navigationEvent.navigate(10011);
    }
}
