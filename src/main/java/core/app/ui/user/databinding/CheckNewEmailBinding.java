package core.app.ui.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_check_new_email, the second step of changing the account e-mail: the new
 * address, the code sent to it (with the resend countdown) and the submit button.
 */
public abstract class CheckNewEmailBinding extends ViewDataBinding {

    // views
    public final belmevo.app.uikit.widget.YQEditText emailEdit;
    public final belmevo.app.uikit.widget.YQEditText sendCodeView;
    public final android.widget.Button submitButton;
    // variables
    protected belmevo.app.ui.user.usermodifyemail.CheckNewEmailViewModel viewModel;
    protected android.view.View.OnClickListener clickListener;

    protected CheckNewEmailBinding(Object bindingComponent, View root, int localFieldCount
        , belmevo.app.uikit.widget.YQEditText emailEdit
        , belmevo.app.uikit.widget.YQEditText sendCodeView
        , android.widget.Button submitButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emailEdit = emailEdit;
        this.sendCodeView = sendCodeView;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(belmevo.app.ui.user.usermodifyemail.CheckNewEmailViewModel viewModel);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
