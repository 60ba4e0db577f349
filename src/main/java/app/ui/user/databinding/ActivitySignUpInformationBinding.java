/*
 * Binds the sign-up information screen's eight views to a view model holding six string
 * observables and to a back-click listener, recording what must be refreshed as bits in
 * mDirtyFlags. Setters and observable callbacks only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the object lock, reads only the
 * observables whose own bit, the view-model bit or the full-refresh bit is set, re-registers them
 * and pushes their values into the views. The two password inputs also get watchers tied to the
 * same observables, so typed text flows back into the view model.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for activity_sign_up_information, the last sign-up step: the password and its
 * confirmation (both ways with the view model), the texts of the view model and the confirm
 * button; the back button runs backClickListener.
 */
public class ActivitySignUpInformationBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no extra views looked up by id,
     * so mapBindings finds all eight views through their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final belmevo.app.uikit.widget.YQEditText passwordInput;
    public final belmevo.app.uikit.widget.YQEditText confirmPasswordInput;
    public final android.widget.Button confirmButton;
    /**
     * The root view sits at index 0 and is kept only so the constructor can clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageButton backButton;
    private final android.widget.TextView titleView;
    private final android.widget.TextView hintView;
    private final android.widget.TextView footnoteView;
    // variables
    protected belmevo.app.ui.user.usersignupinformation.SignUpInformationViewModel viewModel;
    /**
     * The back button takes this listener only when flag 0x80 or the full-refresh bit is set, and
     * a null value is passed straight to setOnClickListener.
     */
    protected android.view.View.OnClickListener backClickListener;

    public ActivitySignUpInformationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 8 slots, one per tagged view, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, ids 0 to 5, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6);
        this.passwordInput = (belmevo.app.uikit.widget.YQEditText) bindings[3];
        this.confirmPasswordInput = (belmevo.app.uikit.widget.YQEditText) bindings[4];
        this.confirmButton = (android.widget.Button) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.hintView = (android.widget.TextView) bindings[5];
        this.hintView.setTag(null);
        this.confirmButton.setTag(null);
        this.footnoteView = (android.widget.TextView) bindings[7];
        this.footnoteView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, and 0x100 alone is enough because every branch mask in
            // executeBindings contains 0x100, so the next pass refreshes every view and rewires
            // every listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this check only reads the flags
            // and clears nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids leave both variables untouched and return false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.usersignupinformation.SignUpInformationViewModel) variable);
        }
        else if (BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(belmevo.app.ui.user.usersignupinformation.SignUpInformationViewModel viewModel) {
        // Bit 0x40 is part of every view-model mask (0x141 to 0x160 and 0x140), so a new view
        // model re-reads all six observables and rewires both password watchers. With a null view
        // model every text becomes null.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only a rebind is requested here; the views change on the next executeBindings, not
        // before this method returns.
        super.requestRebind();
    }

    public void setBackClickListener(android.view.View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 subtitle, 1 password, 2
        // confirmPassword, 3 hint, 4 title, 5 footnote. Returning true makes the base class
        // schedule a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFootnote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id marks bit 0x1; a
        // change reported under another property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> viewModelPassword, int fieldId) {
        // Bit 0x2 alone matches the 0x142 block but not 0x140. Text typed into the field and
        // written back by the watcher therefore reloads the input text without reattaching the
        // watcher.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> viewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFootnote(androidx.databinding.ObservableField<java.lang.String> viewModelFootnote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change arriving while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelFootnoteGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFootnote = null;
        belmevo.app.ui.user.usersignupinformation.SignUpInformationViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener backClickListener = this.backClickListener;

        // 0x141 is the subtitle bit 0x1, the view-model bit 0x40 and the full-refresh bit 0x100.
        // For example, after only the hint changes, dirtyFlags is 0x8, so every block except the
        // two 0x148 ones is skipped.
        if ((dirtyFlags & 0x141L) != 0) {
            if (viewModel != null) {
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.subtitle;
            }
            // This runs even when viewModelSubtitle is null, so slot 0 always follows the current
            // view model; changes in this slot reach onChangeViewModelSubtitle.
            updateRegistration(0, viewModelSubtitle);
            if (viewModelSubtitle != null) {
                viewModelSubtitleGet = viewModelSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.password;
            }
            // Slot 1 watches the password field; the watcher wiring further down reuses the same
            // reference read here.
            updateRegistration(1, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGet = viewModelPassword.get();
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {
            if (viewModel != null) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.confirmPassword;
            }
            updateRegistration(2, viewModelConfirmPassword);
            if (viewModelConfirmPassword != null) {
                viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {
            if (viewModel != null) {
                // read viewModel.hint
                viewModelHint = viewModel.hint;
            }
            updateRegistration(3, viewModelHint);
            if (viewModelHint != null) {
                viewModelHintGet = viewModelHint.get();
            }
        }
        if ((dirtyFlags & 0x150L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            updateRegistration(4, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x160L) != 0) {
            if (viewModel != null) {
                // read viewModel.footnote
                viewModelFootnote = viewModel.footnote;
            }
            updateRegistration(5, viewModelFootnote);
            if (viewModelFootnote != null) {
                viewModelFootnoteGet = viewModelFootnote.get();
            }
        }
        // 0x180 is the backClickListener bit plus the full-refresh bit, so a view-model change
        // alone leaves the back button's listener in place.
        if ((dirtyFlags & 0x180L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // titleView shows viewModel.subtitle, while the confirm button below shows
            // viewModel.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // This runs on 0x142, meaning the password bit, a new view model or a full refresh.
            this.passwordInput.setEditTextString(viewModelPasswordGet);
        }
        // Mask 0x140 holds no per-field bit, so the watcher is rewired only for a new view model
        // or a full refresh, not on every change of the password text.
        if ((dirtyFlags & 0x140L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.passwordInput, viewModelPassword);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.confirmPasswordInput.setEditTextString(viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.confirmPasswordInput, viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModelHintGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // The confirm button's label comes from viewModel.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footnoteView, viewModelFootnoteGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.confirmPassword
        flag 3 (0x8L): viewModel.hint
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.footnote
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): backClickListener
        flag 8 (0x100L): null
    flag mapping end*/
}
