/*
 * Abstract data binding for the forget-password layout. It holds the three views passed in by the
 * concrete binding and declares setters for the view model and the cancel listener, which the
 * layout's expressions read.
 */
package belmevo.app.ui.user.userforgetpassword;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_forget_password: the e-mail to send the reset code to, the picture code
 * (resendButton, a VerificationView that reloads its picture on tap) and the submit button.
 */
public abstract class ForgetPasswordBinding extends ViewDataBinding {

    // views
    public final belmevo.app.uikit.widget.YQEditText emailInput;
    public final belmevo.app.ui.base.widget.VerificationView resendButton;
    public final android.widget.Button submitButton;
    // variables
    protected belmevo.app.ui.user.userforgetpassword.ForgetPasswordViewModel viewModel;
    protected android.view.View.OnClickListener cancelListener;

    protected ForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , belmevo.app.uikit.widget.YQEditText emailInput
        , belmevo.app.ui.base.widget.VerificationView resendButton
        , android.widget.Button submitButton
    ) {
        super(bindingComponent, root, localFieldCount);
        // The view fields are final and set only here, so they stay the same views for the
        // binding's life.
        this.emailInput = emailInput;
        this.resendButton = resendButton;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(belmevo.app.ui.user.userforgetpassword.ForgetPasswordViewModel viewModel);

    public abstract void setCancelListener(android.view.View.OnClickListener cancelListener);
}
