/*
 * Observes the user profile and rebuilds the list rows on every value, treating a non-null profile
 * as logged in and null as logged out.
 */
package e.a.i.f.usercenter.presenter;

import app.user.UserInfo;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;

class UserInfoCallback implements BindingScope.SingleComputer<UserInfo> {
    final BaseCategoryAdapter adapter;
    final UserCenterPresenter presenter;

    UserInfoCallback(UserCenterPresenter userCenterPresenter, BaseCategoryAdapter baseCategoryAdapter) {
        this.presenter = userCenterPresenter;
        this.adapter = baseCategoryAdapter;
    }

    @Override
    public BindingScope[] compute(UserInfo userInfo) {
        // Only nullness matters here: the profile's contents are not passed to buildItems.
        this.presenter.buildItems(this.adapter, userInfo != null);
        // Returns an empty array, so no nested binding scopes are added.
        return new BindingScope[0];
    }
}
