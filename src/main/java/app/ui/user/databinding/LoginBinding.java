/*
 * Base binding for a login layout. It keeps final references to the username and password edits,
 * the verification code view, the send-code and login buttons, the divider, the layouts and an
 * included app bar binding. It also holds two variables, a view model and a click listener. A
 * concrete subclass passes the views into the constructor and implements both setters.
 */
package app.ui.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.user.userlogin.LogInViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    // views
    public final LinearLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatButton sendCodeButton;
    public final android.view.View divider;
    public final LinearLayout passwordLayout;
    public final app.ui.binding3.AppbarCommonPrimaryBinding includedAppbar;
    public final android.widget.Button loginButton;
    public final belmevo.app.ui.base.widget.VerificationView verificationCodeView;
    public final belmevo.app.uikit.widget.YQEditText usernameEdit;
    public final belmevo.app.uikit.widget.YQEditText passwordEdit;
    // variables
    protected LogInViewModel viewModel;
    protected android.view.View.OnClickListener clickListener;

    protected LoginBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , androidx.appcompat.widget.AppCompatButton sendCodeButton
        , android.view.View divider
        , LinearLayout passwordLayout
        , app.ui.binding3.AppbarCommonPrimaryBinding includedAppbar
        , android.widget.Button loginButton
        , belmevo.app.ui.base.widget.VerificationView verificationCodeView
        , belmevo.app.uikit.widget.YQEditText usernameEdit
        , belmevo.app.uikit.widget.YQEditText passwordEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.sendCodeButton = sendCodeButton;
        this.divider = divider;
        this.passwordLayout = passwordLayout;
        this.includedAppbar = includedAppbar;
        // The included app bar binding must be stored before this call, because the call reads the
        // field. Registering it as contained routes its rebind requests through this binding.
        setContainedBinding(this.includedAppbar);
        this.loginButton = loginButton;
        this.verificationCodeView = verificationCodeView;
        this.usernameEdit = usernameEdit;
        this.passwordEdit = passwordEdit;
    }

    public abstract void setViewModel(LogInViewModel viewModel);

    /**
     * The listener is a separate variable from the view model, with its own abstract setter.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
