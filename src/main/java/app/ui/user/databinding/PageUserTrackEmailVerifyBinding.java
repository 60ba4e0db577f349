/*
 * Binds page_user_track_email_verify. The header, description, e-mail, code hint, code, resend and
 * verify labels, the resend button's enabled state, the footer, the note and three click listeners
 * each go to their view. The values live in fields of EmailVerifyView, which also holds codeInput.
 * Each overriding setter stores one value, sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings applies only the marked values. The code string travels both ways through a
 * shared YQObservableString: it is watched in slot 0 so outside changes refill codeInput, and a
 * text watcher installed on full passes writes typed text back.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.user.databinding.EmailVerifyView;
import app.databinding2.BR;

/**
 * Binding built for page_user_track_email_verify. The code input follows code both ways; the
 * resend button shows resendLabel and is enabled by resendEnabled.
 */
public class PageUserTrackEmailVerifyBinding extends EmailVerifyView {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither includes nor id-only views: all 10 views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageButton closeButton;
    private final android.widget.TextView headerView;
    private final android.widget.TextView descriptionView;
    private final android.widget.TextView emailView;
    private final android.widget.Button resendButton;
    private final android.widget.Button verifyButton;
    private final android.widget.TextView footerView;
    private final android.widget.TextView noteView;
    // inverse binding listeners
    private androidx.databinding.InverseBindingListener codeInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PageUserTrackEmailVerifyBinding.this.codeInput);
            belmevo.app.uikit.databinding.observable.YQObservableString code = PageUserTrackEmailVerifyBinding.this.code;
            if (code != null) {
                code.set(value);
            }
        }
    };

    public PageUserTrackEmailVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 10 slots. Slot 5, the EditText, is passed to the superclass as
        // codeInput, and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PageUserTrackEmailVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.headerView = (android.widget.TextView) bindings[2];
        this.headerView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[4];
        this.emailView.setTag(null);
        // codeInput comes from the superclass, which already received it from slot 5 in the super
        // call.
        this.codeInput.setTag(null);
        this.resendButton = (android.widget.Button) bindings[6];
        this.resendButton.setTag(null);
        this.verifyButton = (android.widget.Button) bindings[7];
        this.verifyButton.setTag(null);
        this.footerView = (android.widget.TextView) bindings[8];
        this.footerView.setTag(null);
        this.noteView = (android.widget.TextView) bindings[9];
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4000 is bit 14 and is present in every mask in executeBindings, so the next pass
            // sets every view and installs the text watcher again.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false. resendEnabled is unboxed with safeUnbox, so a null Boolean
     * disables the resend button.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.email == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (BR.codeHint == variableId) {
            setCodeHint((java.lang.String) variable);
        }
        else if (BR.code == variableId) {
            setCode((belmevo.app.uikit.databinding.observable.YQObservableString) variable);
        }
        else if (BR.resendLabel == variableId) {
            setResendLabel((java.lang.String) variable);
        }
        else if (BR.resendEnabled == variableId) {
            setResendEnabled(safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.resendClickListener == variableId) {
            setResendClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.verifyLabel == variableId) {
            setVerifyLabel((java.lang.String) variable);
        }
        else if (BR.verifyClickListener == variableId) {
            setVerifyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.headerText == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (BR.footerText == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else if (BR.noteText == variableId) {
            setNoteText((java.lang.String) variable);
        }
        else if (BR.closeClickListener == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value, ORs in one bit and requests a rebind. Setters called before
     * the pass runs are applied together in it.
     */
    @Override
    public void setDescription(java.lang.String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setEmail(java.lang.String email) {
        this.email = email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    public void setCodeHint(java.lang.String codeHint) {
        this.codeHint = codeHint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.codeHint);
        super.requestRebind();
    }

    /**
     * Bit 0x10 marks a new observable. The next pass moves the slot-0 listener to it and copies
     * its value into codeInput, and edits typed afterwards go to whichever observable code holds
     * at that moment.
     */
    @Override
    public void setCode(belmevo.app.uikit.databinding.observable.YQObservableString code) {
        this.code = code;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }

    @Override
    public void setResendLabel(java.lang.String resendLabel) {
        this.resendLabel = resendLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resendLabel);
        super.requestRebind();
    }

    /**
     * Bit 0x40. false, which is also what safeUnbox gives for null, disables the resend button on
     * the next pass.
     */
    @Override
    public void setResendEnabled(boolean resendEnabled) {
        this.resendEnabled = resendEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.resendEnabled);
        super.requestRebind();
    }

    @Override
    public void setResendClickListener(android.view.View.OnClickListener resendClickListener) {
        this.resendClickListener = resendClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.resendClickListener);
        super.requestRebind();
    }

    @Override
    public void setVerifyLabel(java.lang.String verifyLabel) {
        this.verifyLabel = verifyLabel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.verifyLabel);
        super.requestRebind();
    }

    @Override
    public void setVerifyClickListener(android.view.View.OnClickListener verifyClickListener) {
        this.verifyClickListener = verifyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.verifyClickListener);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(java.lang.String headerText) {
        this.headerText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }

    @Override
    public void setFooterText(java.lang.String footerText) {
        this.footerText = footerText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.footerText);
        super.requestRebind();
    }

    @Override
    public void setNoteText(java.lang.String noteText) {
        this.noteText = noteText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.noteText);
        super.requestRebind();
    }

    @Override
    public void setCloseClickListener(android.view.View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized(this) {
            // Bit 0x2000 together with the full-pass bit forms mask 0x6000, the only check that
            // touches closeButton.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.closeClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field here, registered for code; other slots report false.
        switch (localFieldId) {
            case 0 :
                return onChangeCodeObservable((belmevo.app.uikit.databinding.observable.YQObservableString) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported as BR._all sets 0x1 and returns true, which requests a rebind.
     * Changes with any other field id are ignored.
     */
    private boolean onChangeCodeObservable(belmevo.app.uikit.databinding.observable.YQObservableString codeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the setters' lock, so bits set while this pass runs stay for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeObservableGet = null;
        belmevo.app.uikit.databinding.observable.YQObservableString codeObservable = null;
        java.lang.String description = this.description;
        java.lang.String email = this.email;
        java.lang.String codeHint = this.codeHint;
        belmevo.app.uikit.databinding.observable.YQObservableString code = this.code;
        java.lang.String resendLabel = this.resendLabel;
        boolean resendEnabled = this.resendEnabled;
        android.view.View.OnClickListener resendClickListener = this.resendClickListener;
        java.lang.String verifyLabel = this.verifyLabel;
        android.view.View.OnClickListener verifyClickListener = this.verifyClickListener;
        java.lang.String headerText = this.headerText;
        java.lang.String footerText = this.footerText;
        java.lang.String noteText = this.noteText;
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;

        // 0x4011 is 0x4000 | 0x10 | 0x1: a full pass, a new code object, or a change inside it.
        // For example, typing calls code.set; if code then reports BR._all, a pass runs with 0x1
        // and writes the same string back into codeInput.
        if ((dirtyFlags & 0x4011L) != 0) {
            codeObservable = code;
            // Moves the slot-0 listener from any earlier observable to this one. With null no
            // observable is watched and codeObservableGet stays null.
            updateRegistration(0, codeObservable);
            if (codeObservable != null) {
                codeObservableGet = codeObservable.get();
            }
        }
        // Masks pair 0x4000 with one bit each. For example, setNoteText alone leaves 0x1000, which
        // meets only 0x5000, so only noteView changes.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, headerText);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, email);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            this.codeInput.setHint(codeHint);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            // Uses the string read in the first block, which is null when code is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, codeObservableGet);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendButton, resendLabel);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // Uses the primitive value copied above. The label under 0x20 and the listener under
            // 0x80 are applied independently of it.
            this.resendButton.setEnabled(resendEnabled);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            this.resendButton.setOnClickListener(resendClickListener);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyButton, verifyLabel);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.verifyButton.setOnClickListener(verifyClickListener);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, footerText);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, noteText);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Runs only on a full pass and installs codeInputAttrChanged with no before, on or
            // after callbacks. It comes after the text is set above, so on the first pass filling
            // codeInput from code does not trigger a write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputAttrChanged);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code.None
        flag 1 (0x2L): description
        flag 2 (0x4L): email
        flag 3 (0x8L): codeHint
        flag 4 (0x10L): code
        flag 5 (0x20L): resendLabel
        flag 6 (0x40L): resendEnabled
        flag 7 (0x80L): resendClickListener
        flag 8 (0x100L): verifyLabel
        flag 9 (0x200L): verifyClickListener
        flag 10 (0x400L): headerText
        flag 11 (0x800L): footerText
        flag 12 (0x1000L): noteText
        flag 13 (0x2000L): closeClickListener
        flag 14 (0x4000L): null
    flag mapping end*/
}
