/*
 * Keeps the email-change code screen in step with a ModifyEmailViewModel. Eight observable fields
 * on the view model are each registered under a local id from 0 to 7, and a change to any of them,
 * a new view model or a new click listener sets a bit in mDirtyFlags. requestRebind then leads to
 * executeBindings, which copies and clears those bits and rereads only the fields whose bits are
 * set. It then pushes those values to the views. The verification code also flows back into the
 * view model, because the edit field is handed the same observable to write into. Every read and
 * write of mDirtyFlags happens under this object's lock.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import core.app.ui.user.databinding.CheckModifyEmailCodeBinding;

/**
 * Binding built for activity_user_check_modify_email_code. The code follows the view model both
 * ways; the texts come from the view model, canResend enables the countdown view, and the close
 * button runs clickListener.
 */
public class ActivityUserCheckModifyEmailCodeBinding extends CheckModifyEmailCodeBinding {

    /**
     * There are no included layouts and no views found only by id, so every bound view comes from
     * a tag that mapBindings locates.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views belong to this class; the code field and the submit button live in the
     * superclass as sendCodeView and submitButton.
     */
    private final android.widget.ImageButton closeButton;
    private final android.widget.TextView titleView;
    private final android.widget.TextView messageView;
    private final android.widget.TextView currentEmailView;
    private final android.widget.TextView newEmailHintView;

    public ActivityUserCheckModifyEmailCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Finds the 8 tagged views (indices 0 to 7) under root and passes the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUserCheckModifyEmailCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 8 is the number of observable slots, the ids 0 to 7 handled in onFieldChange, not
        // the view count; view indices 5 and 7 go to the superclass as the code field and the
        // submit button.
        super(bindingComponent, root, 8
            , (belmevo.app.uikit.widget.YQEditText) bindings[5]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view, so the tag is
        // free again once the view is held in a field.
        this.mboundView0.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[3];
        this.messageView.setTag(null);
        this.currentEmailView = (android.widget.TextView) bindings[4];
        this.currentEmailView.setTag(null);
        this.sendCodeView.setTag(null);
        this.newEmailHintView = (android.widget.TextView) bindings[6];
        this.newEmailHintView.setTag(null);
        this.submitButton.setTag(null);
        // Records this binding on the root view before the first pass is scheduled.
        setRootTag(root);
        // The all-ones starting value of mDirtyFlags is replaced here by the single bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough for a full redraw because every test in executeBindings includes
            // 0x400; for example 0x501 & 0x400 is nonzero, so all eight fields are reread and the
            // close button listener is set again.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, even a bit that only concerns the click
            // listener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.usermodifyemail.ModifyEmailViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(belmevo.app.ui.user.usermodifyemail.ModifyEmailViewModel viewModel) {
        // Flag 0x100 is part of every view-model mask (0x501 to 0x580, and 0x500). A new view
        // model, or null, therefore rereads all eight fields and moves each registration to the
        // new observables.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // Flag 0x200 is tested only by the 0x600 mask, so a new listener reattaches the close
        // button without rereading any text.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so the cast in
        // each case must match the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCanResend((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelNewEmailHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> viewModelTitleText, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, and returning true lets the base
        // class schedule a rebind; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> viewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentEmail(androidx.databinding.ObservableField<java.lang.String> viewModelCurrentEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode, int fieldId) {
        // A change to the code, including text that the watcher writes back, sets 0x8. That
        // refreshes the field's text but does not reinstall the watcher, which needs 0x500.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeHint(androidx.databinding.ObservableField<java.lang.String> viewModelCodeHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanResend(androidx.databinding.ObservableBoolean viewModelCanResend, int fieldId) {
        // Bit 0x20 drives only the enabled state of the countdown view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewEmailHint(androidx.databinding.ObservableField<java.lang.String> viewModelNewEmailHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> viewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and get a pass of their own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or false, so with no view model the texts are cleared and the
        // countdown view is disabled.
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelCurrentEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentEmail = null;
        java.lang.String viewModelVerificationCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        java.lang.String viewModelCodeHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeHint = null;
        boolean viewModelCanResendGet = false;
        androidx.databinding.ObservableBoolean viewModelCanResend = null;
        java.lang.String viewModelNewEmailHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewEmailHint = null;
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        belmevo.app.ui.user.usermodifyemail.ModifyEmailViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The mask 0x501 is this field's own bit 0x1 plus the view-model bit 0x100 and the
        // full-redraw bit 0x400; the same pattern with bits 0x2 to 0x80 guards the other seven
        // fields.
        if ((dirtyFlags & 0x501L) != 0) {
            if (viewModel != null) {
                // read viewModel.titleText
                viewModelTitleText = viewModel.titleText;
            }
            // Registers under id 0 whichever observable is current and drops the listener on any
            // previous one; with null it only unregisters.
            updateRegistration(0, viewModelTitleText);
            if (viewModelTitleText != null) {
                viewModelTitleTextGet = viewModelTitleText.get();
            }
        }
        if ((dirtyFlags & 0x502L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            updateRegistration(1, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        if ((dirtyFlags & 0x504L) != 0) {
            if (viewModel != null) {
                // read viewModel.currentEmail
                viewModelCurrentEmail = viewModel.currentEmail;
            }
            updateRegistration(2, viewModelCurrentEmail);
            if (viewModelCurrentEmail != null) {
                viewModelCurrentEmailGet = viewModelCurrentEmail.get();
            }
        }
        if ((dirtyFlags & 0x508L) != 0) {
            if (viewModel != null) {
                // read viewModel.verificationCode
                viewModelVerificationCode = viewModel.verificationCode;
            }
            updateRegistration(3, viewModelVerificationCode);
            if (viewModelVerificationCode != null) {
                viewModelVerificationCodeGet = viewModelVerificationCode.get();
            }
        }
        if ((dirtyFlags & 0x510L) != 0) {
            if (viewModel != null) {
                // read viewModel.codeHint
                viewModelCodeHint = viewModel.codeHint;
            }
            updateRegistration(4, viewModelCodeHint);
            if (viewModelCodeHint != null) {
                viewModelCodeHintGet = viewModelCodeHint.get();
            }
        }
        if ((dirtyFlags & 0x520L) != 0) {
            if (viewModel != null) {
                // read viewModel.canResend
                viewModelCanResend = viewModel.canResend;
            }
            // A null canResend leaves viewModelCanResendGet false.
            updateRegistration(5, viewModelCanResend);
            if (viewModelCanResend != null) {
                viewModelCanResendGet = viewModelCanResend.get();
            }
        }
        if ((dirtyFlags & 0x540L) != 0) {
            if (viewModel != null) {
                // read viewModel.newEmailHint
                viewModelNewEmailHint = viewModel.newEmailHint;
            }
            updateRegistration(6, viewModelNewEmailHint);
            if (viewModelNewEmailHint != null) {
                viewModelNewEmailHintGet = viewModelNewEmailHint.get();
            }
        }
        if ((dirtyFlags & 0x580L) != 0) {
            if (viewModel != null) {
                // read viewModel.buttonText
                viewModelButtonText = viewModel.buttonText;
            }
            updateRegistration(7, viewModelButtonText);
            if (viewModelButtonText != null) {
                viewModelButtonTextGet = viewModelButtonText.get();
            }
        }
        // View writes start here. Each is guarded by the same mask as its read above, so a view is
        // only touched when its value was read in this pass; the close button depends only on bits
        // 0x200 and 0x400.
        if ((dirtyFlags & 0x600L) != 0) {
            this.closeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // A null title, as with no view model, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentEmailView, viewModelCurrentEmailGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // For example, when the view model sets a new code, bit 0x8 is set and 0x8 & 0x508 is
            // nonzero, so only this text is pushed into the field.
            this.sendCodeView.setEditTextString(viewModelVerificationCodeGet);
        }
        // The mask leaves out 0x8, so a code change never reinstalls the watcher; it is installed
        // again only for a new view model or a full redraw.
        if ((dirtyFlags & 0x500L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.sendCodeView, viewModelVerificationCode);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            this.sendCodeView.setHint(viewModelCodeHintGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // canResend only toggles whether the field's countdown view is enabled; the field
            // itself is unchanged.
            this.sendCodeView.getYQCountDownTimeTextView().setEnabled(viewModelCanResendGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newEmailHintView, viewModelNewEmailHintGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // The submit button's label comes from buttonText, and with no view model it is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelButtonTextGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.currentEmail
        flag 3 (0x8L): viewModel.verificationCode
        flag 4 (0x10L): viewModel.codeHint
        flag 5 (0x20L): viewModel.canResend
        flag 6 (0x40L): viewModel.newEmailHint
        flag 7 (0x80L): viewModel.buttonText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): clickListener
        flag 10 (0x400L): null
    flag mapping end*/
}
