/*
 * Toolbar navigation click that posts type 1 on the view model's navigation event; OAuthNavigator
 * has no case for 1, so it leaves that type to the base router.
 */
package belmevo.app.ui.user.page.oauth.view;

import android.view.View;

import belmevo.app.ui.user.page.oauth.viewmodel.UserOAuthViewModel;

class ToolbarNavigationListener implements View.OnClickListener {
    final OAuthBinder owner;
    final UserOAuthViewModel model;

    ToolbarNavigationListener(OAuthBinder owner, UserOAuthViewModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.navigationEvent.post(1);
    }
}
