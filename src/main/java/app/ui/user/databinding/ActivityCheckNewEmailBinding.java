/*
 * Connects a change-email screen to a view model that has seven observable fields, plus a close
 * listener. Each observable is a local field whose change sets one bit from 0x1 to 0x40.
 * setViewModel sets 0x80, setClickListener sets 0x100, and 0x200 marks a full rebind.
 * executeBindings first reads every dirty observable and moves its watcher, then writes the views,
 * so each write uses a value read in the same pass.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import core.app.ui.user.databinding.CheckNewEmailBinding;

/**
 * Binding built for activity_check_new_email. The address and the code follow the view model both
 * ways; title, message, hints and summary are shown from it, and the close button runs
 * clickListener.
 */
public class ActivityCheckNewEmailBinding extends CheckNewEmailBinding {

    /**
     * There are no includes or id lookups, so all eight views are found by binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageButton closeButton;
    private final android.widget.TextView titleView;
    private final android.widget.TextView messageView;
    private final android.widget.TextView summaryView;

    public ActivityCheckNewEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCheckNewEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields cover the seven observables. Slots 4, 5 and 7 go to the superclass,
        // which holds emailEdit, sendCodeView and submitButton.
        super(bindingComponent, root, 7
            , (belmevo.app.uikit.widget.YQEditText) bindings[4]
            , (belmevo.app.uikit.widget.YQEditText) bindings[5]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[3];
        this.messageView.setTag(null);
        // The superclass views are reached through its fields, which the super call above has
        // already filled.
        this.emailEdit.setTag(null);
        this.sendCodeView.setTag(null);
        this.summaryView = (android.widget.TextView) bindings[6];
        this.summaryView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 alone matches every mask below, so the first pass also sets the submit
            // button's text, which no other bit refreshes. The all-ones start value from the field
            // initializer is overwritten here.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.usermodifyemail.CheckNewEmailViewModel) variable);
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
    public void setViewModel(belmevo.app.ui.user.usermodifyemail.CheckNewEmailViewModel viewModel) {
        // Bit 0x80 is part of every view-model mask, so a new view model refreshes all seven
        // values and moves all seven watchers; the close listener (0x100) is untouched.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules the pass rather than running it now, so setting the view model
        // and the listener together costs one pass.
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 map to bits 1 << id and must match the ids given to
        // updateRegistration in executeBindings; a mismatch would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown local ids report no change.
        return false;
    }

    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> viewModelTitleText, int fieldId) {
        // Only whole-object notices mark the bit, and returning true lets the base class request
        // the rebind.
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

    private boolean onChangeViewModelNewEmail(androidx.databinding.ObservableField<java.lang.String> viewModelNewEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> viewModelCode, int fieldId) {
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

    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<java.lang.String> viewModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableBoolean viewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so an observable that changes during the
        // pass marks its bit again for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are null and false, so with no view model every text is set to null.
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelNewEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewEmail = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeHint = null;
        java.lang.String viewModelSummaryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummary = null;
        boolean viewModelButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelButtonEnabled = null;
        // Both variables are read once into locals, and the observables are read only for the bits
        // that are dirty.
        belmevo.app.ui.user.usermodifyemail.CheckNewEmailViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x281 means full rebind, view model or titleText. For example, a change to
        // viewModel.code sets 0x8, which matches only 0x288, so only the code field is read again
        // and rewritten.
        if ((dirtyFlags & 0x281L) != 0) {
            if (viewModel != null) {
                // read viewModel.titleText
                viewModelTitleText = viewModel.titleText;
            }
            // Moves local field 0's watcher to the current observable and drops the one on a
            // replaced view model; with a null view model the field is left unwatched.
            updateRegistration(0, viewModelTitleText);
            if (viewModelTitleText != null) {
                viewModelTitleTextGet = viewModelTitleText.get();
            }
        }
        if ((dirtyFlags & 0x282L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            updateRegistration(1, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        if ((dirtyFlags & 0x284L) != 0) {
            if (viewModel != null) {
                // read viewModel.newEmail
                viewModelNewEmail = viewModel.newEmail;
            }
            updateRegistration(2, viewModelNewEmail);
            if (viewModelNewEmail != null) {
                viewModelNewEmailGet = viewModelNewEmail.get();
            }
        }
        if ((dirtyFlags & 0x288L) != 0) {
            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.code;
            }
            updateRegistration(3, viewModelCode);
            if (viewModelCode != null) {
                viewModelCodeGet = viewModelCode.get();
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {
            if (viewModel != null) {
                // read viewModel.codeHint
                viewModelCodeHint = viewModel.codeHint;
            }
            updateRegistration(4, viewModelCodeHint);
            if (viewModelCodeHint != null) {
                viewModelCodeHintGet = viewModelCodeHint.get();
            }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            if (viewModel != null) {
                // read viewModel.summary
                viewModelSummary = viewModel.summary;
            }
            updateRegistration(5, viewModelSummary);
            if (viewModelSummary != null) {
                viewModelSummaryGet = viewModelSummary.get();
            }
        }
        // The buttonEnabled value is read only when bit 0x40, the view model or a full rebind is
        // dirty. Otherwise the local stays false but is never used, because the write below has
        // the same mask.
        if ((dirtyFlags & 0x2c0L) != 0) {
            if (viewModel != null) {
                // read viewModel.buttonEnabled
                viewModelButtonEnabled = viewModel.buttonEnabled;
            }
            updateRegistration(6, viewModelButtonEnabled);
            if (viewModelButtonEnabled != null) {
                viewModelButtonEnabledGet = viewModelButtonEnabled.get();
            }
        }
        // 0x300 means full rebind or clickListener, so a change of view model does not reapply the
        // listener.
        if ((dirtyFlags & 0x300L) != 0) {
            this.closeButton.setOnClickListener(clickListener);
        }
        // Each write uses the same mask as its read above, so a local reaches a view only after it
        // was read in this pass. Giving a write a wider mask would push a null or false value.
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.emailEdit.setEditTextString(viewModelNewEmailGet);
        }
        // 0x280 is contained in 0x284, so whenever this runs viewModelNewEmail was read above in
        // the same pass. The watcher moves only for a new view model or a full rebind, not when
        // the value changes.
        if ((dirtyFlags & 0x280L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.emailEdit, viewModelNewEmail);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.sendCodeView.setEditTextString(viewModelCodeGet);
        }
        // The same rule holds with 0x288, so the code watcher follows the current code observable.
        if ((dirtyFlags & 0x280L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.sendCodeView, viewModelCode);
        }
        // A hint change (0x10) touches only this call; the code text and its watcher are left
        // alone.
        if ((dirtyFlags & 0x290L) != 0) {
            this.sendCodeView.setHint(viewModelCodeHintGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, viewModelSummaryGet);
        }
        // With no view model the flag stays false, so the email field is disabled.
        if ((dirtyFlags & 0x2c0L) != 0) {
            // Once a code went to the address, the address is kept; the submit button then
            // confirms the code.
            this.emailEdit.setEnabled(viewModelButtonEnabledGet);
        }
        // This runs only on a full rebind. The text is fetched from AppConstants.confirm at that
        // time, so a later change to that string shows only after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, app.res.keys.AppConstants.confirm.getString());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.newEmail
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): viewModel.codeHint
        flag 5 (0x20L): viewModel.summary
        flag 6 (0x40L): viewModel.buttonEnabled
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): null
    flag mapping end*/
}
