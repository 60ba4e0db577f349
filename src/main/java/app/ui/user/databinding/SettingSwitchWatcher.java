/*
 * Writes the current checked state of the owner's switch into the checked field of the owner's
 * view model. SwitchItemBindingImpl installs this as the inverse listener on its switch. A value
 * stored here reaches that binding's onChangeViewModelChecked through its registration on the
 * field.
 */
package app.ui.user.databinding;

class SettingSwitchWatcher implements androidx.databinding.InverseBindingListener {
    final SwitchItemBindingImpl owner;

    SettingSwitchWatcher(SwitchItemBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // localize variables for thread safety
        // switchButtonisChecked
        boolean switchButtonisChecked = false;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel.checked
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        app.ui.user.databinding.SwitchItemBindingImpl mView = this.owner;
        // ViewModel.checked != null
        boolean viewModelCheckedJavaLangObjectNull = false;


        mView = this.owner;
        // The switch state is read before the null checks; with no view model or no checked field,
        // it is dropped. mView always refers to the owner, so the repeated assignments change
        // nothing.
        switchButtonisChecked = mView.switchButton.isChecked();
        mView = this.owner;
        // ViewModel != null
        viewModelJavaLangObjectNull = (mView.viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            mView = this.owner;
            // ViewModel.checked
            viewModelChecked = mView.viewModel.checked;
            // ViewModel.checked != null
            viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
            if (viewModelCheckedJavaLangObjectNull) {


                viewModelChecked.set(switchButtonisChecked);
            }
        }
    }
}
