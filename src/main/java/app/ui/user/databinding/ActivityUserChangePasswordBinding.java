/*
 * Binds the change-password screen to a UserChangePasswordViewModel and drives an included app bar
 * binding. Five string observables feed the bar title, the old, new and confirm password inputs
 * and the rule text, while the submit button gets a fixed confirm text; watchers on the three
 * inputs write typed text back. Bits in mDirtyFlags record what changed, and executeBindings
 * snapshots and clears them, updates the matching views and finally runs the app bar's own pending
 * bindings. Invalidation, the pending check and the lifecycle owner are all passed on to the app
 * bar so the two bindings stay in step.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;
import shared.app.ui.module.databinding.UserChangePasswordBinding;

/**
 * Binding built for activity_user_change_password. The three passwords follow the view model both
 * ways; the bar shows the page message and the rule text comes from the view model.
 */
public class ActivityUserChangePasswordBinding extends UserChangePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots, one per bound view. The include entry places the
        // appbar_common_primary layout inside view 0 and puts its binding in slot 6, which the
        // constructor hands to the superclass as appBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"appbar_common_primary"}
            , new int[] {6}
            , new int[] {R.layout.appbar_common_primary});
        // This is null because no extra views are looked up by id; every bound view carries a tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView ruleView;

    public ActivityUserChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 7 slots that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityUserChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the observable slot count, and executeBindings registers slots 0 to 4. The
        // superclass takes the app bar from slot 6, the three inputs from slots 1 to 3 and the
        // submit button from slot 5.
        super(bindingComponent, root, 6
            , (app.ui.binding3.AppBarView) bindings[6]
            , (belmevo.app.uikit.widget.YQEditText) bindings[1]
            , (belmevo.app.uikit.widget.YQEditText) bindings[2]
            , (belmevo.app.uikit.widget.YQEditText) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These fields belong to UserChangePasswordBinding, and their tags are cleared here just
        // like those of the locally held views.
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.ruleView = (android.widget.TextView) bindings[4];
        this.ruleView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is contained in every mask below. The app bar is invalidated too, so a full
            // refresh also redraws the included layout.
            mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending for this screen, even when this
        // binding's own flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.userchangepassword.UserChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(belmevo.app.ui.user.userchangepassword.UserChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of the field masks 0x61 to 0x70 and the watcher mask 0x60, but not
            // of 0x40 alone, so a new view model leaves the submit button text as it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included app bar observes with the same lifecycle owner as
        // this screen.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 message, 1 oldPassword, 2 newPassword, 3
        // confirmPassword, 4 passwordRule. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordRule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> viewModelMessage, int fieldId) {
        // Only BR._all, the id ObservableField uses when a value is set, marks the bit; the bar
        // title is then refreshed on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOldPassword(androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword, int fieldId) {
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

    private boolean onChangeViewModelPasswordRule(androidx.databinding.ObservableField<java.lang.String> viewModelPasswordRule, int fieldId) {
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
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelOldPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelPasswordRuleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordRule = null;
        belmevo.app.ui.user.userchangepassword.UserChangePasswordViewModel viewModel = this.viewModel;

        // 0x61 is the message bit 0x1, the view-model bit 0x20 and the full-refresh bit 0x40. For
        // example, setting only passwordRule gives dirtyFlags 0x10, which matches only the two
        // 0x70 blocks.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            // The registration is updated even with a null field, so slot 0 always follows the
            // current view model.
            updateRegistration(0, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.oldPassword
                viewModelOldPassword = viewModel.oldPassword;
            }
            updateRegistration(1, viewModelOldPassword);
            if (viewModelOldPassword != null) {
                viewModelOldPasswordGet = viewModelOldPassword.get();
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
                // read viewModel.passwordRule
                viewModelPasswordRule = viewModel.passwordRule;
            }
            updateRegistration(4, viewModelPasswordRule);
            if (viewModelPasswordRule != null) {
                viewModelPasswordRuleGet = viewModelPasswordRule.get();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The bar title shows viewModel.message and is set on the included app bar binding.
            this.appBar.setTitle(viewModelMessageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.oldPasswordInput.setEditTextString(viewModelOldPasswordGet);
        }
        // Mask 0x60 holds no per-field bit, so typed text coming back through the watcher
        // refreshes the input (0x62) without reattaching the watcher.
        if ((dirtyFlags & 0x60L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.oldPasswordInput, viewModelOldPassword);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.newPasswordInput.setEditTextString(viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.newPasswordInput, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.confirmPasswordInput.setEditTextString(viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.confirmPasswordInput, viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleView, viewModelPasswordRuleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This runs on bit 0x40 only. The label is read from AppConstants.confirm once per
            // full refresh and is not observed, so a later change there shows only after
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, app.res.keys.AppConstants.confirm.getString());
        }
        // This runs the app bar's pending bindings after its title was set above, so the bar
        // updates in the same pass.
        executeBindingsOn(appBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.oldPassword
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel.passwordRule
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
