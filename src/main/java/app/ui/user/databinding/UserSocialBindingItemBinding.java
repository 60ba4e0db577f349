/*
 * Abstract binding for a social binding row that holds the row's switch and its SocialBindingItem.
 * The static inflate methods create it from a layout through the data binding library.
 */
package app.ui.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import belmevo.app.ui.user.usersocialbinding.SocialBindingItem;

public abstract class UserSocialBindingItemBinding extends ViewDataBinding {

    // views
    public final SwitchCompat switchButton;
    // variables
    protected SocialBindingItem viewModel;

    protected UserSocialBindingItemBinding(Object bindingComponent, View root, int localFieldCount
        , SwitchCompat switchButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.switchButton = switchButton;
    }

    public abstract void setViewModel(SocialBindingItem viewModel);

    public static UserSocialBindingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserSocialBindingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type, so the generated binding for the inflated layout must
        // be a UserSocialBindingItemBinding, or the cast throws ClassCastException.
        return (UserSocialBindingItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_user_social_binding_item, root, attachToRoot, bindingComponent);
    }

}
