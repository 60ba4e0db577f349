/*
 * Observes the unread-message count and rebuilds the toolbar menu on every value, showing the
 * badge only when the count is above zero.
 */
package e.a.i.f.usercenter.presenter;

import app.databinding3.BindingScope;
import app.core.ui.user.databinding.UserCenterBinding;

class MessageCountCallback implements BindingScope.SingleComputer<Integer> {
    final UserCenterBinding binding;
    final UserCenterPresenter presenter;

    MessageCountCallback(UserCenterPresenter userCenterPresenter, UserCenterBinding userCenterBinding) {
        this.presenter = userCenterPresenter;
        this.binding = userCenterBinding;
    }

    @Override
    public BindingScope[] compute(Integer num) {
        // Null counts as no unread messages. For example, null or 0 gives false and 3 gives true.
        this.presenter.bindToolbarMenu(this.binding.toolbarLayout.toolbar, num != null && num.intValue() > 0);
        // Returns an empty array, so no nested binding scopes are added.
        return new BindingScope[0];
    }
}
