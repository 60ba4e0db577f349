/*
 * Click handler for the page's secondary button; it posts 20002, the OAuthNavigator.CHOOSE_CARRIER
 * value, so the carrier list dialog is shown.
 */
package belmevo.app.ui.user.page.oauth.view;

import android.view.View;

import belmevo.app.ui.user.page.oauth.viewmodel.UserOAuthViewModel;

class SecondaryClickListener implements View.OnClickListener {
    final OAuthBinder owner;
    final UserOAuthViewModel model;

    SecondaryClickListener(OAuthBinder owner, UserOAuthViewModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.navigationEvent.post(20002);
    }
}
