/*
 * Declares a single variable, the view model, which supplies the page's actions and texts through
 * its bound expressions.
 */
package app.core.ui.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_main_user_entrance, the sign-in choice page: sign-in providers, log in, sign
 * up and cancel.
 */
public abstract class UserEntranceBinding extends ViewDataBinding {

    // variables
    protected belmevo.app.ui.user.userentrance.UserEntranceViewModel viewModel;

    protected UserEntranceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The layout reads everything from this model, so nothing shows or responds until it is set.
     */
    public abstract void setViewModel(belmevo.app.ui.user.userentrance.UserEntranceViewModel viewModel);
}
