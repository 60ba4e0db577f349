/*
 * Builds the scope list for the authorize button from the checkboxes that OAuthGroupComputer
 * created, then passes it to openAuthPage.
 */
package belmevo.app.ui.user.page.oauth.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import base.app.data.user.oauth.OAuthGroup;

class AuthorizeClickListener implements View.OnClickListener {
    final OAuthGroupComputer owner;
    final OAuthGroup scope;

    AuthorizeClickListener(OAuthGroupComputer owner, OAuthGroup scope) {
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public void onClick(View v) {
        // Comma-separated keys of the checked scopes
        StringBuilder scopeKeys = new StringBuilder();
        // Child index i is used as scope index i; this works because OAuthGroupComputer clears the
        // container and then adds one checkbox per scope, in order.
        for (int i = 0; i < owner.view.container.getChildCount(); i++) {
            if (owner.view.container.getChildAt(i) instanceof CheckBox && ((CheckBox) owner.view.container.getChildAt(i)).isChecked()) {
                scopeKeys.append(scope.scopes.get(i).key);
                scopeKeys.append(",");
            }
        }
        // Drops the trailing comma: checked keys a and c give a,c, and with nothing checked an
        // empty string is sent.
        if (!TextUtils.isEmpty(scopeKeys)) {
            scopeKeys.deleteCharAt(scopeKeys.length() - 1);
        }
        owner.model.openAuthPage(scopeKeys.toString());
    }
}
