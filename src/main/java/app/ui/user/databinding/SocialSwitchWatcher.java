/*
 * Copies the checked state of the owner's switch into the checked field of the owner's
 * SocialBindingItem whenever the inverse binding reports a change to the switch. Nothing is
 * written when the owner has no item or the item's checked field is null.
 */
package app.ui.user.databinding;

import belmevo.app.ui.user.usersocialbinding.SocialBindingItem;

class SocialSwitchWatcher implements androidx.databinding.InverseBindingListener {
    final ActivityUserSocialBindingItemBinding owner;

    SocialSwitchWatcher(ActivityUserSocialBindingItemBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // localize variables for thread safety
        // switchButtonisChecked
        boolean switchButtonisChecked = false;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel.checked != null
        boolean viewModelCheckedJavaLangObjectNull = false;
        // ViewModel.checked
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        app.ui.user.databinding.ActivityUserSocialBindingItemBinding __internalRefSwitchButton = this.owner;


        __internalRefSwitchButton = this.owner;
        // __internalRefSwitchButton is only the owner. The switch is read once, before the item is
        // looked up, so the value stored is the state at the moment onChange runs.
        switchButtonisChecked = __internalRefSwitchButton.switchButton.isChecked();
        SocialBindingItem viewModel = __internalRefSwitchButton.viewModel;


        // ViewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // ViewModel.checked
            viewModelChecked = viewModel.checked;
            // ViewModel.checked != null
            viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
            if (viewModelCheckedJavaLangObjectNull) {


                viewModelChecked.set(switchButtonisChecked);
            }
        }
    }
}
