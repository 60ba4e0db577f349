/*
 * Binds the first sign-up screen to a SignUpViewModel and a close click listener. Ten observable
 * fields of the view model are registered under local ids 0 to 9. A change sets one bit in
 * mDirtyFlags, and executeBindings refreshes the views whose masks it hits; bit 0x400 (new view
 * model) and bit 0x1000 (full refresh) hit all of them. Input flows back three ways: the e-mail
 * YQEditText is handed the email field itself, while the verification view and the check box
 * report through two InverseBindingListeners that write into message and isAgreed on the current
 * view model.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for activity_sign_up_first: the e-mail, the picture code (resendButton), the
 * agreement check box and text, and the submit button. E-mail, picture code and agreement follow
 * the view model both ways; the close button runs closeClickListener.
 */
public class ActivitySignUpFirstBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final belmevo.app.uikit.widget.YQEditText emailInput;
    public final belmevo.app.ui.base.widget.VerificationView resendButton;
    public final android.widget.TextView agreementText;
    public final android.widget.Button submitButton;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private, because its only role is to run closeClickListener, which executeBindings attaches.
     */
    private final android.widget.ImageButton closeButton;
    private final android.widget.TextView captionView;
    private final android.widget.TextView subtitleView;
    private final android.widget.CheckBox agreeBox;
    // variables
    protected belmevo.app.ui.user.usersignup.SignUpViewModel viewModel;
    /**
     * Not observable: only setCloseClickListener sets bit 0x800, so assigning this field directly
     * is not picked up by the next pass.
     */
    protected android.view.View.OnClickListener closeClickListener;
    // inverse binding listeners
    private androidx.databinding.InverseBindingListener resendButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the verification view reports a change and copies its current text into
            // viewModel.message. The view model is read at call time, so the listener needs no
            // rewiring when setViewModel swaps it; with no view model or no message field, the
            // text is dropped.
            java.lang.String value = ActivitySignUpFirstBinding.this.resendButton.getVerificationString();
            belmevo.app.ui.user.usersignup.SignUpViewModel viewModel = ActivitySignUpFirstBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMessage = viewModel.message;
                if (viewModelMessage != null) {
                    // If the text differs, the field notifies and bit 0x200 is set, so the next
                    // pass hands the same text back through setVerificationString.
                    viewModelMessage.set(value);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener agreeBoxAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same pattern for the check box: its checked state is written into
            // isAgreed, and skipped when the view model or the field is null.
            boolean value = ActivitySignUpFirstBinding.this.agreeBox.isChecked();
            belmevo.app.ui.user.usersignup.SignUpViewModel viewModel = ActivitySignUpFirstBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelIsAgreed = viewModel.isAgreed;
                if (viewModelIsAgreed != null) {
                    viewModelIsAgreed.set(value);
                }
            }
        }
    };

    public ActivitySignUpFirstBinding(DataBindingComponent bindingComponent, View root) {
        // 9 views, indexes 0 to 8, all found by tag since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpFirstBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observable fields, local ids 0 to 9, matching the cases in onFieldChange and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 10);
        this.emailInput = (belmevo.app.uikit.widget.YQEditText) bindings[4];
        this.resendButton = (belmevo.app.ui.base.widget.VerificationView) bindings[5];
        this.agreementText = (android.widget.TextView) bindings[7];
        this.submitButton = (android.widget.Button) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view found by tag has that tag cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.captionView = (android.widget.TextView) bindings[2];
        this.captionView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.emailInput.setTag(null);
        this.resendButton.setTag(null);
        this.agreeBox = (android.widget.CheckBox) bindings[6];
        this.agreeBox.setTag(null);
        this.agreementText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x1000 only, which hits every mask and also attaches the
        // two inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L;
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
        // Two variables belong to this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.usersignup.SignUpViewModel) variable);
        }
        else if (BR.closeClickListener == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(belmevo.app.ui.user.usersignup.SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x400 lies in every field mask, so the next pass re-reads all ten fields and
            // moves each registration. It is not in the 0x1000-only mask, so the inverse listeners
            // stay attached as they are.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setCloseClickListener(android.view.View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized(this) {
            // Bit 0x800 only feeds the 0x1800 mask, so a new click listener refreshes the close
            // button and nothing else.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.closeClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 caption, 1 subtitle, 2 email, 3 hint, 4 image, 5 loaded, 6 isAgreed, 7
        // footnote, 8 title, 9 message; each handler sets bit 1 << id, so isAgreed (id 6) sets
        // 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelFootnote((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> viewModelCaption, int fieldId) {
        // Observable fields report a new value with BR._all; other ids return false, so no rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSubtitle, int fieldId) {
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

    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> viewModelHint, int fieldId) {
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

    private boolean onChangeViewModelLoaded(androidx.databinding.ObservableBoolean viewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAgreed(androidx.databinding.ObservableBoolean viewModelIsAgreed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFootnote(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFootnote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> viewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving during this pass sets new
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaption = null;
        java.lang.CharSequence viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSubtitle = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        android.graphics.drawable.Drawable viewModelImageGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage = null;
        boolean viewModelLoadedGet = false;
        androidx.databinding.ObservableBoolean viewModelLoaded = null;
        boolean viewModelIsAgreedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAgreed = null;
        java.lang.CharSequence viewModelFootnoteGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFootnote = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        belmevo.app.ui.user.usersignup.SignUpViewModel viewModel = this.viewModel;
        // Both variables are read once into locals, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;

        // Each read mask is the field's own bit plus 0x400 and 0x1000; for caption that gives
        // 0x1401. For example, checking the box sets isAgreed, which sets bit 0x40; dirtyFlags
        // 0x40 then hits only the 0x1440 blocks, so only the check box is set again.
        if ((dirtyFlags & 0x1401L) != 0) {
            if (viewModel != null) {
                // read viewModel.caption
                viewModelCaption = viewModel.caption;
            }
            // Registers under local id 0. With a null view model the field is null, the earlier
            // registration is dropped and the caption is set to null.
            updateRegistration(0, viewModelCaption);
            if (viewModelCaption != null) {
                viewModelCaptionGet = viewModelCaption.get();
            }
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            if (viewModel != null) {
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.subtitle;
            }
            updateRegistration(1, viewModelSubtitle);
            if (viewModelSubtitle != null) {
                viewModelSubtitleGet = viewModelSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
            }
            updateRegistration(2, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailGet = viewModelEmail.get();
            }
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            if (viewModel != null) {
                // read viewModel.hint
                viewModelHint = viewModel.hint;
            }
            updateRegistration(3, viewModelHint);
            if (viewModelHint != null) {
                viewModelHintGet = viewModelHint.get();
            }
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            if (viewModel != null) {
                // read viewModel.image
                viewModelImage = viewModel.image;
            }
            updateRegistration(4, viewModelImage);
            if (viewModelImage != null) {
                viewModelImageGet = viewModelImage.get();
            }
        }
        // loaded stays false when the view model or the field is null, so the verification view is
        // then hidden with GONE.
        if ((dirtyFlags & 0x1420L) != 0) {
            if (viewModel != null) {
                // read viewModel.loaded
                viewModelLoaded = viewModel.loaded;
            }
            updateRegistration(5, viewModelLoaded);
            if (viewModelLoaded != null) {
                viewModelLoadedGet = viewModelLoaded.get();
            }
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            if (viewModel != null) {
                // read viewModel.isAgreed
                viewModelIsAgreed = viewModel.isAgreed;
            }
            updateRegistration(6, viewModelIsAgreed);
            if (viewModelIsAgreed != null) {
                viewModelIsAgreedGet = viewModelIsAgreed.get();
            }
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            if (viewModel != null) {
                // read viewModel.footnote
                viewModelFootnote = viewModel.footnote;
            }
            updateRegistration(7, viewModelFootnote);
            if (viewModelFootnote != null) {
                viewModelFootnoteGet = viewModelFootnote.get();
            }
        }
        // title is shown as the submit button's text (the 0x1500 block below), not as a page
        // heading.
        if ((dirtyFlags & 0x1500L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            updateRegistration(8, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            updateRegistration(9, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        // 0x1800 is the click-listener bit plus full refresh; the view model bit is not in it.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.emailInput.setEditTextString(viewModelEmailGet);
        }
        // Only 0x1400: the watcher holds the email field object, so it is rewired when the view
        // model may have changed, but not on each typed value. viewModelEmail is always set by
        // this point, because 0x1400 lies inside the 0x1404 read mask.
        if ((dirtyFlags & 0x1400L) != 0) {
            // the watcher writes what is typed into the same field
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.emailInput, viewModelEmail);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            this.emailInput.setHint(viewModelHintGet);
        }
        // The image and the visibility below both apply to resendButton, the verification view.
        if ((dirtyFlags & 0x1410L) != 0) {
            this.resendButton.setImageDrawable(viewModelImageGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.resendButton.setVisibility(viewModelLoadedGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeBox, viewModelIsAgreedGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, viewModelFootnoteGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelTitleGet);
        }
        // Pushes message into the verification view; text entered there comes back through
        // resendButtonAttrChanged.
        if ((dirtyFlags & 0x1600L) != 0) {
            this.resendButton.setVerificationString(viewModelMessageGet);
        }
        // Attached only on a full refresh, because both listeners read this.viewModel when they
        // fire, so a new view model needs no rewiring. The check box gets no plain
        // OnCheckedChangeListener, only the inverse one.
        if ((dirtyFlags & 0x1000L) != 0) {
            belmevo.app.ui.base.widget.VerificationView.setVerificationStringListener(this.resendButton, resendButtonAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, agreeBoxAttrChanged);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.caption
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.hint
        flag 4 (0x10L): viewModel.image
        flag 5 (0x20L): viewModel.loaded
        flag 6 (0x40L): viewModel.isAgreed
        flag 7 (0x80L): viewModel.footnote
        flag 8 (0x100L): viewModel.title
        flag 9 (0x200L): viewModel.message
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): closeClickListener
        flag 12 (0x1000L): null
    flag mapping end*/
}
