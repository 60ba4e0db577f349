/*
 * Binds the forgot-password page to a ForgetPasswordViewModel and a cancel listener on top of
 * ForgetPasswordBinding. That superclass receives emailInput, resendButton and submitButton from
 * slots 4 to 6 and holds viewModel and cancelListener. Setters and field callbacks set bits in
 * mDirtyFlags, and executeBindings reads the changed ObservableFields, re-registers them under ids
 * 0 to 6 and writes them into the views. Two values flow back: the typed e-mail through the
 * watcher on emailInput, and resendButton's verification string through resendButtonAttrChanged
 * into caption. The submit label and that listener are set only on a full refresh, which is bit 9.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.ui.user.userforgetpassword.ForgetPasswordBinding;

/**
 * Binding built for activity_forget_password. The e-mail and the picture code follow the view
 * model both ways; the picture and its visibility follow image and loaded, and the close button
 * runs cancelListener.
 */
public class ActivityForgetPasswordBinding extends ForgetPasswordBinding {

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
    // inverse binding listeners
    private androidx.databinding.InverseBindingListener resendButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = ActivityForgetPasswordBinding.this.resendButton.getVerificationString();
            belmevo.app.ui.user.userforgetpassword.ForgetPasswordViewModel viewModel = ActivityForgetPasswordBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCaption = viewModel.caption;
                if (viewModelCaption != null) {
                    viewModelCaption.set(value);
                }
            }
        }
    };

    public ActivityForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // There are 7 slots: 0 is the root, 1 to 3 are the local views and 4 to 6 are the views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 counts local observable ids, not views, and matches cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (belmevo.app.uikit.widget.YQEditText) bindings[4]
            , (belmevo.app.ui.base.widget.VerificationView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[3];
        this.messageView.setTag(null);
        // The three superclass views are cleared the same way as the local ones once the
        // superclass has stored them.
        this.emailInput.setTag(null);
        this.resendButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 9 reaches every mask, and it is the only bit that sets the submit label and
            // attaches resendButtonAttrChanged.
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
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.userforgetpassword.ForgetPasswordViewModel) variable);
        }
        else if (BR.cancelListener == variableId) {
            setCancelListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(belmevo.app.ui.user.userforgetpassword.ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setCancelListener(android.view.View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        synchronized(this) {
            // Bit 8 meets only mask 0x300, which covers the close button.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.cancelListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls in executeBindings: 0 title, 1 message, 2
        // email, 3 placeholder, 4 image, 5 loaded, 6 caption. The casts depend on that order,
        // since id 5 is an ObservableBoolean and id 4 holds a Drawable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaceholder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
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

    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> viewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlaceholder(androidx.databinding.ObservableField<java.lang.String> viewModelPlaceholder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * loaded is an ObservableBoolean but follows the same rule: only a whole-object change sets
     * bit 5, and bit 5 drives resendButton's visibility.
     */
    private boolean onChangeViewModelLoaded(androidx.databinding.ObservableBoolean viewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes made by resendButtonAttrChanged arrive here too, because they go through caption's
     * set().
     */
    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> viewModelCaption, int fieldId) {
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
        // Bits are taken and cleared under the lock, so a change during the pass, including one
        // from resendButtonAttrChanged, sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelPlaceholderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlaceholder = null;
        android.graphics.drawable.Drawable viewModelImageGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage = null;
        // loaded defaults to false, so with no view model or no loaded field the picture is
        // hidden.
        boolean viewModelLoadedGet = false;
        androidx.databinding.ObservableBoolean viewModelLoaded = null;
        java.lang.String viewModelCaptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaption = null;
        belmevo.app.ui.user.userforgetpassword.ForgetPasswordViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener cancelListener = this.cancelListener;

        // Mask 0x281 combines title, view model and full refresh. For example, when only loaded
        // changes, only bit 5 (0x20) is set. Then 0x20 & 0x2a0 is nonzero while every other mask
        // gives 0, so only loaded is re-read and only resendButton's visibility is written.
        if ((dirtyFlags & 0x281L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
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
                // read viewModel.placeholder
                viewModelPlaceholder = viewModel.placeholder;
            }
            updateRegistration(3, viewModelPlaceholder);
            if (viewModelPlaceholder != null) {
                viewModelPlaceholderGet = viewModelPlaceholder.get();
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {
            if (viewModel != null) {
                // read viewModel.image
                viewModelImage = viewModel.image;
            }
            // Registration follows the current image field, and a null field drops it.
            updateRegistration(4, viewModelImage);
            if (viewModelImage != null) {
                viewModelImageGet = viewModelImage.get();
            }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            if (viewModel != null) {
                // read viewModel.loaded
                viewModelLoaded = viewModel.loaded;
            }
            updateRegistration(5, viewModelLoaded);
            if (viewModelLoaded != null) {
                viewModelLoadedGet = viewModelLoaded.get();
            }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            if (viewModel != null) {
                // read viewModel.caption
                viewModelCaption = viewModel.caption;
            }
            updateRegistration(6, viewModelCaption);
            if (viewModelCaption != null) {
                viewModelCaptionGet = viewModelCaption.get();
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.closeButton.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.emailInput.setEditTextString(viewModelEmailGet);
        }
        // Rewired only on a new view model or a full refresh, because a new email value does not
        // change which field the watcher writes to.
        if ((dirtyFlags & 0x280L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.emailInput, viewModelEmail);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.emailInput.setHint(viewModelPlaceholderGet);
        }
        // image and caption both go to resendButton: the picture here, and the verification string
        // under bit 6.
        if ((dirtyFlags & 0x290L) != 0) {
            this.resendButton.setImageDrawable(viewModelImageGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // For example, loaded true gives VISIBLE. False, or a missing view model, gives GONE,
            // which also takes the button out of the layout.
            this.resendButton.setVisibility(viewModelLoadedGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only on a full refresh is the label read from AppConstants.confirm; later passes leave
        // it as it is.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, app.res.keys.AppConstants.confirm.getString());
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.resendButton.setVerificationString(viewModelCaptionGet);
        }
        // The listener object never changes, so it is attached only on a full refresh. After
        // setViewModel it still reaches the new view model, because it looks viewModel up each
        // time it runs.
        if ((dirtyFlags & 0x200L) != 0) {
            belmevo.app.ui.base.widget.VerificationView.setVerificationStringListener(this.resendButton, resendButtonAttrChanged);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.placeholder
        flag 4 (0x10L): viewModel.image
        flag 5 (0x20L): viewModel.loaded
        flag 6 (0x40L): viewModel.caption
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): cancelListener
        flag 9 (0x200L): null
    flag mapping end*/
}
