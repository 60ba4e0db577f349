/*
 * Turns a click on the toolbar's navigation button into navigation code 1. UserCenterNavigator's
 * switch has no case for code 1, so its handleRangeTwo returns false for it.
 */
package e.a.i.f.usercenter.presenter;

import android.view.View;

import belmevo.app.uikit.utils.navigation.NavigationPayload;

class ToolbarNavigationClickListener implements View.OnClickListener {
    final UserCenterPresenter presenter;

    ToolbarNavigationClickListener(UserCenterPresenter userCenterPresenter) {
        this.presenter = userCenterPresenter;
    }

    @Override
    public void onClick(View view) {
        this.presenter.viewModel.navigationEvent.post(new NavigationPayload(1));
    }
}
