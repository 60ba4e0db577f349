package app.ui.user.databinding;

import belmevo.app.ui.user.userlogin.LogInViewModel;

/**
 * Copies the username edit text into the view model's email field each time the edit text
 * reports a change.
 */
class UsernameWatcher implements androidx.databinding.InverseBindingListener {
    final ActivityLoginBinding owner;

    UsernameWatcher(ActivityLoginBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel.email != null
        boolean viewModelEmailJavaLangObjectNull = false;
        // ViewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // usernameEdit.getEditTextString()
        java.lang.String usernameEditTextString = this.owner.usernameEdit.getEditTextString();
        // The text is read before the null checks. With no view model or no email field, the
        // text is not stored.
        LogInViewModel viewModel = this.owner.viewModel;


        // ViewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // ViewModel.email
            viewModelEmail = viewModel.email;
            // ViewModel.email != null
            viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
            if (viewModelEmailJavaLangObjectNull) {


                // The stored value is the edit text's string as returned, with no trimming or
                // checking here.
                viewModelEmail.set((usernameEditTextString));
            }
        }
    }
}
