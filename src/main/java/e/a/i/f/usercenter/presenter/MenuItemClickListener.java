/*
 * Turns a selection in the toolbar menu into navigation code 20001, which UserCenterNavigator
 * opens as the messages deep link.
 */
package e.a.i.f.usercenter.presenter;

import belmevo.app.uikit.utils.navigation.NavigationPayload;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class MenuItemClickListener implements ListenerBinder.OnItemSelectedListener {
    final UserCenterPresenter presenter;

    MenuItemClickListener(UserCenterPresenter userCenterPresenter) {
        this.presenter = userCenterPresenter;
    }

    @Override
    public void onItemSelected(int i) {
        this.presenter.viewModel.navigationEvent.post(new NavigationPayload(20001));
    }
}
