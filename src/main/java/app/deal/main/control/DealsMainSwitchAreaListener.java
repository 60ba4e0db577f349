/*
 * Turns any selection in the toolbar's area switcher into navigation type 20002, which
 * DealsMainNavigationHandler maps to opening DealSwitchAreaActivity. The selected item id is
 * ignored.
 */
package app.deal.main.control;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class DealsMainSwitchAreaListener implements ListenerBinder.OnItemSelectedListener {
    final DealsMainPresenter presenter;
    final DealsMainViewModel model;

    DealsMainSwitchAreaListener(DealsMainPresenter presenter, DealsMainViewModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onItemSelected(int id) {
        model.navigationEvent.navigate(20002);
    }
}
