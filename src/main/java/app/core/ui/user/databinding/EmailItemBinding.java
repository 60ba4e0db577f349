/*
 * Declares the two variables of one e-mail row, the address and the delete listener, as abstract
 * setters; a concrete subclass stores them and applies them to the row's views.
 */
package app.core.ui.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_user_track_email_main, one e-mail address of the tracking e-mail list with its
 * delete button.
 */
public abstract class EmailItemBinding extends ViewDataBinding {

    // variables
    protected java.lang.String email;
    protected android.view.View.OnClickListener deleteListener;

    /**
     * Passes the component, the root view and the count of observed fields straight to
     * ViewDataBinding.
     */
    protected EmailItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEmail(java.lang.String email);

    public abstract void setDeleteListener(android.view.View.OnClickListener deleteListener);
}
