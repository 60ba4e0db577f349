/*
 * Renders the authorization group for the current user: a title naming the group, the logged-in
 * email when user info exists, and one checkbox per requested scope. Each checkbox label takes the
 * language titles for the scope key, converts them to language names and joins them with commas.
 * The authorize button then gets an AuthorizeClickListener for this group, which reads the
 * checkboxes back by position.
 */
package belmevo.app.ui.user.page.oauth.view;

import android.text.TextUtils;
import android.widget.CheckBox;

import app.user.UserInfo;
import base.app.data.user.oauth.OAuthGroup;
import base.app.data.user.oauth.OAuthScope;
import app.databinding3.BindingScope;
import app.resource.drawable.StyleIds;
import app.core.ui.user.container.AppContainer;
import app.ui.user.databinding.PageUserAuthorizeBinding;
import app.resource.LanguageProvider;
import base.app.resources.text.LanguageRes;
import app.res.keys.OauthRes;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.user.page.oauth.viewmodel.UserOAuthViewModel;

class OAuthGroupComputer implements BindingScope.SingleComputer<OAuthGroup> {

    final OAuthBinder owner;
    final PageUserAuthorizeBinding view;
    final UserOAuthViewModel model;


    OAuthGroupComputer(OAuthBinder owner, PageUserAuthorizeBinding view, UserOAuthViewModel model) {
        this.owner = owner;
        this.view = view;
        this.model = model;
    }

    @Override
    public BindingScope[] compute(OAuthGroup scope) {
        // A null group leaves the page as it is.
        if (scope == null) {
            return new BindingScope[0];
        }
        view.setTitle(OauthRes.fieldAuthorizationInfo.getString().replace("{0}", scope.name));

        UserInfo userInfo = AppContainer.getInstance().getUserManager().getUserInfo();
        if (userInfo != null)
            view.setEmail(userInfo.getEmail());

        LanguageProvider languageProvider = AppContainer.getInstance().getLanguageProvider();

        // Clearing first keeps repeated computes from stacking up checkboxes and keeps each
        // child's position equal to its scope's position.
        view.container.removeAllViews();
        for (OAuthScope scope1 : scope.scopes) {
            CheckBox checkBox = new CheckBox(view.getRoot().getContext());
            checkBox.setTextAppearance(view.getRoot().getContext(), StyleIds.YQ_TextAppearance_H6_Secondary);
            checkBox.setText(TextUtils.join(", "
                    , CollectionUtils2.convertAll(
                            languageProvider.get(LanguageRes.languageTitle, scope1.key)
                            , new LanguageNameConverter(this))));
            checkBox.setChecked(scope1.checked);
            // A scope that starts checked cannot be unticked; scopes that start unchecked stay
            // editable.
            checkBox.setEnabled(!scope1.checked);
            view.container.addView(checkBox);
        }
        view.setOnButtonClickListener(new AuthorizeClickListener(this, scope));
        return new BindingScope[0];
    }
}
