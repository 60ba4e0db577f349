package core.app.ui.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_user_check_modify_email_code, the first step of changing the account e-mail:
 * the current address, the code sent to it (with the resend countdown) and the submit button.
 */
public abstract class CheckModifyEmailCodeBinding extends ViewDataBinding {

    // views
    public final belmevo.app.uikit.widget.YQEditText sendCodeView;
    public final android.widget.Button submitButton;
    // variables
    protected belmevo.app.ui.user.usermodifyemail.ModifyEmailViewModel viewModel;
    protected android.view.View.OnClickListener clickListener;

    protected CheckModifyEmailCodeBinding(Object bindingComponent, View root, int localFieldCount
        , belmevo.app.uikit.widget.YQEditText sendCodeView
        , android.widget.Button submitButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sendCodeView = sendCodeView;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(belmevo.app.ui.user.usermodifyemail.ModifyEmailViewModel viewModel);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
