/*
 * Keeps the reset-password screen in step with a ResetPasswordViewModel: title, message, both
 * password fields, the confirm hint and the submit button text. Each of the view model's five
 * ObservableFields is registered under a local id. A change comes back through onFieldChange, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later reads those bits and
 * refreshes only the views whose masks they hit. Replacing the view model (bit 0x20) or calling
 * invalidateAll (bit 0x40) hits every mask, and typed passwords flow back because each YQEditText
 * is handed the field object itself.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for activity_reset_password: the new password (codeInput), its confirmation and
 * the submit button. Both passwords follow the view model both ways.
 */
public class ActivityResetPasswordBinding extends ViewDataBinding {

    /**
     * Both stay null: the layout has no included layouts, and every view is found by its binding
     * tag rather than by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final belmevo.app.uikit.widget.YQEditText codeInput;
    public final belmevo.app.uikit.widget.YQEditText confirmPasswordInput;
    public final android.widget.Button submitButton;
    /**
     * Root view, held only so its tag can be cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView titleView;
    private final android.widget.TextView messageView;
    // variables
    protected belmevo.app.ui.user.userresetpassword.ResetPasswordViewModel viewModel;

    public ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of tagged views; mapBindings returns them in an array whose indexes 0 to
        // 5 the private constructor casts back to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding may register, local ids 0 to 4; it
        // must match the cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 5);
        this.codeInput = (belmevo.app.uikit.widget.YQEditText) bindings[3];
        this.confirmPasswordInput = (belmevo.app.uikit.widget.YQEditText) bindings[4];
        this.submitButton = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view found by tag has that tag cleared once the view is held in a field; views are
        // looked up only here, so the tag is not needed again.
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        this.codeInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.submitButton.setTag(null);
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first pass, and also replaces the all-ones initial value of mDirtyFlags
        // with bit 0x40 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: every mask in executeBindings includes 0x40, so any earlier
            // bits add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings copies and clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only viewModel belongs to this layout; any other id returns false and nothing is set.
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.userresetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(belmevo.app.ui.user.userresetpassword.ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 sits in every read mask, so the next pass re-reads all five fields from the
            // new view model and moves the registrations to them; a null view model leaves every
            // value null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 title, 1 message, 2 newPassword, 3
        // confirmPassword, 4 confirmHint. Unknown ids return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        // ObservableField.set reports its change with BR._all; any other property id is ignored,
        // and returning false asks for no rebind.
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

    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmHint(androidx.databinding.ObservableField<java.lang.String> viewModelConfirmHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving while this pass runs
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmHint = null;
        belmevo.app.ui.user.userresetpassword.ResetPasswordViewModel viewModel = this.viewModel;

        // 0x61 is title's own bit 0x1 plus the view model bit 0x20 plus the full-refresh bit 0x40,
        // and each read block below uses its own bit the same way. For example, a change to
        // newPassword sets only 0x4, so just the 0x64 blocks run and the other views are left
        // alone.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Observes the field under local id 0, moving the observer when the view model
            // changed; a null field drops the earlier registration, and the title is then set to
            // null.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            updateRegistration(1, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.newPassword
                viewModelNewPassword = viewModel.newPassword;
            }
            updateRegistration(2, viewModelNewPassword);
            if (viewModelNewPassword != null) {
                viewModelNewPasswordGet = viewModelNewPassword.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.confirmPassword;
            }
            updateRegistration(3, viewModelConfirmPassword);
            if (viewModelConfirmPassword != null) {
                viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.confirmHint
                viewModelConfirmHint = viewModel.confirmHint;
            }
            updateRegistration(4, viewModelConfirmHint);
            if (viewModelConfirmHint != null) {
                viewModelConfirmHintGet = viewModelConfirmHint.get();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.codeInput.setEditTextString(viewModelNewPasswordGet);
        }
        // 0x60 skips plain value changes: the watcher is rewired only when the field object itself
        // may have changed. viewModelNewPassword has always been read by this point, because 0x60
        // lies within the 0x64 read mask.
        if ((dirtyFlags & 0x60L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.codeInput, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.confirmPasswordInput.setEditTextString(viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.confirmPasswordInput, viewModelConfirmPassword);
        }
        // The hint follows confirmHint one way only; nothing is written back to it.
        if ((dirtyFlags & 0x70L) != 0) {
            this.confirmPasswordInput.setHint(viewModelConfirmHintGet);
        }
        // Only a full refresh sets the button text, so it is not reapplied when the view model is
        // replaced.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, app.res.keys.AppConstants.confirm.getString());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel.confirmHint
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
