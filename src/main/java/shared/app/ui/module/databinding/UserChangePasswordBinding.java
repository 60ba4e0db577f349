/*
 * Abstract data-binding holder for the change-password screen. The constructor hands in, once,
 * final references to the app bar binding, the old, new and confirm password inputs and the submit
 * button. A concrete subclass binds the view model to those views through setViewModel.
 */
package shared.app.ui.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_user_change_password: the app bar, the old, new and confirmed passwords, the
 * password rule and the submit button.
 */
public abstract class UserChangePasswordBinding extends ViewDataBinding {

    // views
    public final app.ui.binding3.AppBarView appBar;
    public final belmevo.app.uikit.widget.YQEditText oldPasswordInput;
    public final belmevo.app.uikit.widget.YQEditText newPasswordInput;
    public final belmevo.app.uikit.widget.YQEditText confirmPasswordInput;
    public final android.widget.Button submitButton;
    // variables
    protected belmevo.app.ui.user.userchangepassword.UserChangePasswordViewModel viewModel;

    protected UserChangePasswordBinding(Object bindingComponent, View root, int localFieldCount
        , app.ui.binding3.AppBarView appBar
        , belmevo.app.uikit.widget.YQEditText oldPasswordInput
        , belmevo.app.uikit.widget.YQEditText newPasswordInput
        , belmevo.app.uikit.widget.YQEditText confirmPasswordInput
        , android.widget.Button submitButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        // The app bar is itself a binding of an included layout. Registering it as contained makes
        // this binding its parent in the data-binding runtime, so the runtime does not treat it as
        // a separate root binding; the other fields are plain views and need no such step.
        setContainedBinding(this.appBar);
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(belmevo.app.ui.user.userchangepassword.UserChangePasswordViewModel viewModel);
}
