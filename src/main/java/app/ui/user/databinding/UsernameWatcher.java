package app.ui.user.databinding;

import belmevo.app.ui.user.userlogin.LogInViewModel;

/**
 * Copies the username edit text into the view model's username field each time the edit text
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
        // ViewModel.username != null
        boolean viewModelUsernameJavaLangObjectNull = false;
        // ViewModel.username
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        // usernameEdit.getEditTextString()
        java.lang.String usernameEditTextString = this.owner.usernameEdit.getEditTextString();
        // The text is read before the null checks. With no view model or no username field, the
        // text is not stored.
        LogInViewModel viewModel = this.owner.viewModel;


        // ViewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // ViewModel.username
            viewModelUsername = viewModel.email;
            // ViewModel.username != null
            viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
            if (viewModelUsernameJavaLangObjectNull) {


                // The stored value is the edit text's string as returned, with no trimming or
                // checking here.
                viewModelUsername.set((usernameEditTextString));
            }
        }
    }
}
