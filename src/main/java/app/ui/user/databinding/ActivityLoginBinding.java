/*
 * Binds the login layout to a LogInViewModel and a click listener, and contains an included app
 * bar binding. Nine observable fields of the view model feed the app bar title, the hint text, the
 * two edit fields, the verification view's string, image and visibility, and the texts of the two
 * buttons; the listener goes to the app bar's navigation. Each observable has a local field id
 * from 0 to 8 and the dirty bit 1 << id. Setters, field changes and invalidateAll only set bits
 * and ask for a rebind. executeBindings then clears the bits, re-reads and re-registers each
 * flagged field, pushes the values and runs the app bar binding last.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for activity_login. The e-mail and the password are shown from the view model and
 * written back by UsernameWatcher and PasswordWatcher as the user types; the picture code is
 * written back by VerificationCodeWatcher. The app bar shows the page message and closes through
 * clickListener; sendCodeButton logs in and loginButton opens the forgotten-password page (the
 * page sets both listeners).
 */
public class ActivityLoginBinding extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The app bar layout is included under the root view (index 0), and its binding is put in
        // slot 7 of the 11 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"appbar_common_primary"}
            , new int[] {7}
            , new int[] {R.layout.appbar_common_primary});
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.password_layout, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView hintView;
    // inverse binding listeners
    private androidx.databinding.InverseBindingListener usernameEditAttrChanged = new UsernameWatcher(this);
    private androidx.databinding.InverseBindingListener passwordEditAttrChanged = new PasswordWatcher(this);
    private androidx.databinding.InverseBindingListener verificationCodeViewAttrChanged = new VerificationCodeWatcher(this);

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 sizes the table of local field ids used with updateRegistration. The casts hand
        // the slot views to LoginBinding, and slot 7 is the included app bar's binding.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (app.ui.binding3.AppbarCommonPrimaryBinding) bindings[7]
            , (android.widget.Button) bindings[6]
            , (belmevo.app.ui.base.widget.VerificationView) bindings[4]
            , (belmevo.app.uikit.widget.YQEditText) bindings[2]
            , (belmevo.app.uikit.widget.YQEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintView = (android.widget.TextView) bindings[1];
        this.hintView.setTag(null);
        this.usernameEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.verificationCodeView.setTag(null);
        this.sendCodeButton.setTag(null);
        this.loginButton.setTag(null);
        // the watchers are attached once; each edit then reaches its watcher
        this.usernameEdit.addTextWatcher(new TextChangeForwarder(usernameEditAttrChanged));
        this.passwordEdit.addTextWatcher(new TextChangeForwarder(passwordEditAttrChanged));
        belmevo.app.ui.base.widget.VerificationView.setVerificationStringListener(this.verificationCodeView, verificationCodeViewAttrChanged);
        setRootTag(root);
        // Replaces the all-ones start value with the full-pass bit 0x800 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own flags, so it must be invalidated as well.
        // executeBindings then runs it at the end of each pass.
        includedAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending for this binding.
        if (includedAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts BR.viewModel and BR.clickListener and returns false for any other id. A value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.userlogin.LogInViewModel) variable);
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
    public void setViewModel(belmevo.app.ui.user.userlogin.LogInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x200 is in every view model mask from 0xa01 to 0xb00. A new view model
            // therefore re-reads all nine fields and moves every registration to its observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x400 only reaches the 0xc00 mask, so a new listener changes the app bar's
            // navigation listener and nothing else.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe with the same lifecycle as this
        // one.
        includedAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, and
        // each id sets the bit 1 << id. For example, id 4 (caption) sets 0x10 and id 8 (tipText)
        // sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCaptchaHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> viewModelMessage, int fieldId) {
        // Observable fields and ObservableBoolean report a set with BR._all. Any other id returns
        // false and schedules nothing, and the eight handlers below follow this same pattern with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> viewModelHintText, int fieldId) {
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

    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> viewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> viewModelCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoaded(androidx.databinding.ObservableBoolean viewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptchaHint(androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTipText(androidx.databinding.ObservableField<java.lang.String> viewModelTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are swapped out under the lock, so a field change that arrives during the
            // pass lands in mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelCaptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaption = null;
        android.graphics.drawable.Drawable viewModelImageGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage = null;
        boolean viewModelLoadedGet = false;
        androidx.databinding.ObservableBoolean viewModelLoaded = null;
        java.lang.String viewModelCaptchaHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaHint = null;
        java.lang.String viewModelTipTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipText = null;
        // Both fields are read once, so every branch of this pass works on the same view model and
        // listener.
        belmevo.app.ui.user.userlogin.LogInViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Each mask is one field bit plus 0x200 (view model) and 0x800 (full pass); for example,
        // 0xa01 = 0x800 | 0x200 | 0x1. With a null view model the field stays null,
        // updateRegistration drops any earlier listener in that slot, and the view receives null.
        if ((dirtyFlags & 0xa01L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            updateRegistration(0, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            if (viewModel != null) {
                // read viewModel.hintText
                viewModelHintText = viewModel.hintText;
            }
            updateRegistration(1, viewModelHintText);
            if (viewModelHintText != null) {
                viewModelHintTextGet = viewModelHintText.get();
            }
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
            }
            updateRegistration(2, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailGet = viewModelEmail.get();
            }
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.password;
            }
            updateRegistration(3, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGet = viewModelPassword.get();
            }
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            if (viewModel != null) {
                // read viewModel.caption
                viewModelCaption = viewModel.caption;
            }
            updateRegistration(4, viewModelCaption);
            if (viewModelCaption != null) {
                viewModelCaptionGet = viewModelCaption.get();
            }
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            if (viewModel != null) {
                // read viewModel.image
                viewModelImage = viewModel.image;
            }
            updateRegistration(5, viewModelImage);
            if (viewModelImage != null) {
                viewModelImageGet = viewModelImage.get();
            }
        }
        // loaded defaults to false. With no view model or no field, the verification view below is
        // set to GONE.
        if ((dirtyFlags & 0xa40L) != 0) {
            if (viewModel != null) {
                // read viewModel.loaded
                viewModelLoaded = viewModel.loaded;
            }
            updateRegistration(6, viewModelLoaded);
            if (viewModelLoaded != null) {
                viewModelLoadedGet = viewModelLoaded.get();
            }
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            if (viewModel != null) {
                // read viewModel.captchaHint
                viewModelCaptchaHint = viewModel.captchaHint;
            }
            updateRegistration(7, viewModelCaptchaHint);
            if (viewModelCaptchaHint != null) {
                viewModelCaptchaHintGet = viewModelCaptchaHint.get();
            }
        }
        // 0xb00 is 0x800 | 0x200 | 0x100, where 0x100 is the tipText bit. Its hex form differs
        // from the other masks only because 0x100 carries into the next digit.
        if ((dirtyFlags & 0xb00L) != 0) {
            if (viewModel != null) {
                // read viewModel.tipText
                viewModelTipText = viewModel.tipText;
            }
            updateRegistration(8, viewModelTipText);
            if (viewModelTipText != null) {
                viewModelTipTextGet = viewModelTipText.get();
            }
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.includedAppbar.setTitle(viewModelMessageGet);
        }
        // 0xc00 is the listener bit 0x400 plus the full-pass bit 0x800. A change of view model
        // alone never touches the navigation listener.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.includedAppbar.setNavigationClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            // The view model's values are pushed into the edit fields here. Text typed by the user
            // goes back through the watchers attached in the constructor.
            this.usernameEdit.setEditTextString(viewModelEmailGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.passwordEdit.setEditTextString(viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.verificationCodeView.setVerificationString(viewModelCaptionGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // The drawable is applied through a static setter on LogInViewModel, with the
            // verification view as its target.
            belmevo.app.ui.user.userlogin.LogInViewModel.setVerificationImage(this.verificationCodeView, viewModelImageGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // For example, setting loaded to true sets bit 0x40, the 0xa40 mask matches and the
            // view becomes VISIBLE. Setting it back to false makes the view GONE, so it no longer
            // takes space in the layout.
            this.verificationCodeView.setVisibility(viewModelLoadedGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, viewModelCaptchaHintGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewModelTipTextGet);
        }
        // This runs after setTitle and setNavigationClickListener, so the app bar binds the values
        // it was just given in this same pass.
        executeBindingsOn(includedAppbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.hintText
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.caption
        flag 5 (0x20L): viewModel.image
        flag 6 (0x40L): viewModel.loaded
        flag 7 (0x80L): viewModel.captchaHint
        flag 8 (0x100L): viewModel.tipText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): clickListener
        flag 11 (0x800L): null
    flag mapping end*/
}
