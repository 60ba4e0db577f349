/*
 * Copies the string from the owner's verification code view into the caption field of the owner's
 * view model each time the inverse binding reports a change. The view model is read from the
 * owner, as an ImageViewModel, at call time.
 */
package app.ui.user.databinding;

import app.image.viewmodel.ImageViewModel;

class VerificationCodeWatcher implements androidx.databinding.InverseBindingListener {
    final ActivityLoginBinding owner;

    VerificationCodeWatcher(ActivityLoginBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel.verificationCode != null
        boolean viewModelVerificationCodeJavaLangObjectNull = false;
        // ViewModel.verificationCode
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        // verificationCodeView.getVerificationString()
        java.lang.String verificationCodeViewVerificationString = this.owner.verificationCodeView.getVerificationString();
        ImageViewModel viewModel = this.owner.viewModel;


        // ViewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // ViewModel.verificationCode
            viewModelVerificationCode = viewModel.caption;
            // ViewModel.verificationCode != null
            viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
            if (viewModelVerificationCodeJavaLangObjectNull) {


                // Reached only when the view model and its caption field are both non-null;
                // otherwise, the string read above is dropped.
                viewModelVerificationCode.set((verificationCodeViewVerificationString));
            }
        }
    }
}
