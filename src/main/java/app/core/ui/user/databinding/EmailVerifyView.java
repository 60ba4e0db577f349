/*
 * Declares the verify page's variables as abstract setters and exposes the code input. The entered
 * code is carried in an observable string, so the value is held there and not only in the
 * EditText.
 */
package app.core.ui.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of page_user_track_email_verify, where the code mailed to a new tracking e-mail is
 * entered: texts, the code input with its resend button, the verify button and a close button.
 * binding is this same binding; pages reach the code input through it.
 */
public abstract class EmailVerifyView extends ViewDataBinding {

    // views
    public final android.widget.EditText codeInput;
    /**
     * Assigned this object in the constructor, so binding.codeInput and codeInput refer to the
     * same view.
     */
    public final EmailVerifyView binding;
    // variables
    protected java.lang.String description;
    protected java.lang.String email;
    protected java.lang.String codeHint;
    /**
     * Observable holder of the entered code; it is set through setCode or bindCode.
     */
    protected belmevo.app.uikit.databinding.observable.YQObservableString code;
    protected java.lang.String resendLabel;
    /**
     * A primitive flag, false until it is set, which a page can turn off while a resend cannot be
     * sent yet.
     */
    protected boolean resendEnabled;
    protected android.view.View.OnClickListener resendClickListener;
    protected java.lang.String verifyLabel;
    protected android.view.View.OnClickListener verifyClickListener;
    protected java.lang.String headerText;
    protected java.lang.String footerText;
    protected java.lang.String noteText;
    protected android.view.View.OnClickListener closeClickListener;

    protected EmailVerifyView(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText codeInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.codeInput = codeInput;
        this.binding = this;
    }

    public abstract void setDescription(java.lang.String description);

    public abstract void setEmail(java.lang.String email);

    public abstract void setCodeHint(java.lang.String codeHint);

    public abstract void setCode(belmevo.app.uikit.databinding.observable.YQObservableString code);

    /**
     * Only forwards to setCode; both names bind the same observable.
     */
    public void bindCode(belmevo.app.uikit.databinding.observable.YQObservableString code) {
        setCode(code);
    }

    public abstract void setResendLabel(java.lang.String resendLabel);

    public abstract void setResendEnabled(boolean resendEnabled);

    public abstract void setResendClickListener(android.view.View.OnClickListener resendClickListener);

    public abstract void setVerifyLabel(java.lang.String verifyLabel);

    public abstract void setVerifyClickListener(android.view.View.OnClickListener verifyClickListener);

    public abstract void setHeaderText(java.lang.String headerText);

    public abstract void setFooterText(java.lang.String footerText);

    public abstract void setNoteText(java.lang.String noteText);

    public abstract void setCloseClickListener(android.view.View.OnClickListener closeClickListener);
}
