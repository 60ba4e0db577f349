/*
 * Keeps the verification-code page in step with a CheckVerificationViewModel and a close listener.
 * Setters and field callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits, reads each changed ObservableField of the view model, re-registers it
 * under its local id 0 to 6 and writes the values into the views. The code also flows back the
 * other way through a watcher on countDownView. Bit 9 means everything, so the constructor's call
 * to invalidateAll makes the first pass fill every view, and flags are always read and written
 * under the binding's own lock.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for activity_check_verification, the page for the code e-mailed to the user. The
 * code follows the view model both ways; title, message, address, hint, button text and tips are
 * shown from it, and the close button runs closeListener.
 */
public class ActivityCheckVerificationBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so both tables stay null and mapBindings
     * finds all eight views by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final belmevo.app.uikit.widget.YQEditText countDownView;
    public final android.widget.Button verifyButton;
    public final android.widget.TextView tipsText;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageButton closeButton;
    private final android.widget.TextView titleView;
    private final android.widget.TextView messageView;
    private final android.widget.TextView emailView;
    // variables
    protected belmevo.app.ui.user.usercheckverification.CheckVerificationViewModel viewModel;
    /**
     * This listener reaches closeButton only on a pass that has bit 8 or bit 9 set.
     */
    protected android.view.View.OnClickListener closeListener;

    public ActivityCheckVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of tagged views. Slot order in the array matches the casts in the
        // private constructor: 0 is the root and 1 to 7 are the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCheckVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 counts local observable ids, one per ObservableField read from the view model, and
        // it matches cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        this.countDownView = (belmevo.app.uikit.widget.YQEditText) bindings[5];
        this.verifyButton = (android.widget.Button) bindings[6];
        this.tipsText = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view. Each bound view
        // below is cleared the same way.
        this.mboundView0.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[3];
        this.messageView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[4];
        this.emailView.setTag(null);
        this.countDownView.setTag(null);
        this.verifyButton.setTag(null);
        this.tipsText.setTag(null);
        // Lets the root view be traced back to this binding.
        setRootTag(root);
        // Overwrites the all-ones start value with bit 9 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 9 alone is enough, because every mask in executeBindings includes 0x200, so
            // every view gets written. Plain assignment drops any finer bits, since bit 9 covers
            // them.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets generic code set variables by id. Any id other than the two known ones returns
        // false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.usercheckverification.CheckVerificationViewModel) variable);
        }
        else if (BR.closeListener == variableId) {
            setCloseListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(belmevo.app.ui.user.usercheckverification.CheckVerificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 7 is in every view-model mask from 0x281 to 0x2c0 but not in 0x300. A new view
            // model therefore re-reads and re-registers all seven fields while the close button is
            // left alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The views are written on the next pass, not here, so several setter calls made before it
        // merge into one pass.
        super.requestRebind();
    }

    public void setCloseListener(android.view.View.OnClickListener closeListener) {
        this.closeListener = closeListener;
        synchronized(this) {
            // Bit 8 meets only mask 0x300, so a new listener touches the close button and nothing
            // else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.closeListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under in executeBindings, so the
        // order here, 0 for title through 6 for tips, must match those updateRegistration calls. A
        // true result makes the base class schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHelpText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelResendText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        // Only a whole-object change counts, which is what set() on an ObservableField reports.
        // Any other id returns false and no pass runs. Bit 0 then limits the next pass to reading
        // title and writing titleView.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> viewModelMessage, int fieldId) {
        // This follows the same pattern as title: bit 1 meets only mask 0x282, so only messageView
        // is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> viewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 meets only mask 0x288, so the new text is pushed into countDownView while the watcher
     * set under 0x280 stays in place.
     */
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> viewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHelpText(androidx.databinding.ObservableField<java.lang.String> viewModelHelpText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResendText(androidx.databinding.ObservableField<java.lang.String> viewModelResendText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTips(androidx.databinding.ObservableField<java.lang.String> viewModelTips, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock means a change that lands during this
        // pass sets fresh bits and asks for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null, so with no view model every text view gets null and every
        // registration below is dropped.
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelHelpTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHelpText = null;
        java.lang.String viewModelResendTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResendText = null;
        java.lang.String viewModelTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTips = null;
        // The view model and the listener are copied once, so the whole pass works on the same
        // objects even if a setter runs meanwhile.
        belmevo.app.ui.user.usercheckverification.CheckVerificationViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener closeListener = this.closeListener;

        // Mask 0x281 combines title (bit 0), view model (bit 7) and full refresh (bit 9). For
        // example, after setViewModel only bit 7 is set, and 0x80 & 0x281 = 0x80, so this block
        // runs. After a message change only bit 1 is set, and 0x2 & 0x281 = 0, so it is skipped.
        if ((dirtyFlags & 0x281L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Moves the listener for id 0 onto the current field object, or drops it when the
            // field is null, so changes to an old view model's field no longer reach this binding.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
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
                // read viewModel.email
                viewModelEmail = viewModel.email;
            }
            updateRegistration(2, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailGet = viewModelEmail.get();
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
                // read viewModel.helpText
                viewModelHelpText = viewModel.helpText;
            }
            updateRegistration(4, viewModelHelpText);
            if (viewModelHelpText != null) {
                viewModelHelpTextGet = viewModelHelpText.get();
            }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            if (viewModel != null) {
                // read viewModel.resendText
                viewModelResendText = viewModel.resendText;
            }
            updateRegistration(5, viewModelResendText);
            if (viewModelResendText != null) {
                viewModelResendTextGet = viewModelResendText.get();
            }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            if (viewModel != null) {
                // read viewModel.tips
                viewModelTips = viewModel.tips;
            }
            updateRegistration(6, viewModelTips);
            if (viewModelTips != null) {
                viewModelTipsGet = viewModelTips.get();
            }
        }
        // Mask 0x300 is bit 8 or bit 9. A null listener clears the button's click handling.
        if ((dirtyFlags & 0x300L) != 0) {
            this.closeButton.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // The mask matches the read above, so the value written is always the one just read in
            // this pass.
            this.countDownView.setEditTextString(viewModelCodeGet);
        }
        // Bit 3 is left out because the watcher only needs rewiring when the field object itself
        // can change, which happens on a new view model or a full refresh, not on each new code
        // value.
        if ((dirtyFlags & 0x280L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.countDownView, viewModelCode);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.countDownView.setHint(viewModelHelpTextGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // verifyButton shows resendText, the only value tracked under bit 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyButton, viewModelResendTextGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, viewModelTipsGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): viewModel.helpText
        flag 5 (0x20L): viewModel.resendText
        flag 6 (0x40L): viewModel.tips
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): closeListener
        flag 9 (0x200L): null
    flag mapping end*/
}
