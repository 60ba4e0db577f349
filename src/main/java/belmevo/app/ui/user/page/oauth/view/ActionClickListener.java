/*
 * Click handler on the page's button block, which OAuthBinder labels with the network error and
 * refresh texts; a click calls requestAuth on the view model.
 */
package belmevo.app.ui.user.page.oauth.view;

import android.view.View;

import belmevo.app.ui.user.page.oauth.viewmodel.UserOAuthViewModel;

class ActionClickListener implements View.OnClickListener {
    final OAuthBinder owner;
    final UserOAuthViewModel model;

    ActionClickListener(OAuthBinder owner, UserOAuthViewModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.requestAuth();
    }
}
