/*
 * Copies the text of the owner's password edit into the view model's password field whenever the
 * inverse binding reports a change. onChange reads the owner's view model at call time, so it
 * always writes to whichever view model the owner holds when the edit changes.
 */
package app.ui.user.databinding;

import belmevo.app.ui.user.userlogin.LogInViewModel;

class PasswordWatcher implements androidx.databinding.InverseBindingListener {
    final ActivityLoginBinding owner;

    PasswordWatcher(ActivityLoginBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel.password != null
        boolean viewModelPasswordJavaLangObjectNull = false;
        // ViewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // passwordEdit.getEditTextString()
        java.lang.String passwordEditTextString = this.owner.passwordEdit.getEditTextString();
        LogInViewModel viewModel = this.owner.viewModel;


        // ViewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // ViewModel.password
            viewModelPassword = viewModel.password;
            // ViewModel.password != null
            viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
            if (viewModelPasswordJavaLangObjectNull) {


                // Reached only when both the view model and its password field are non-null. If
                // either is missing, the text read above is dropped and nothing is stored.
                viewModelPassword.set((passwordEditTextString));
            }
        }
    }
}
