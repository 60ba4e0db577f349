/*
 * Keeps verificationString and the input field's text in sync both ways. Setting the string marks
 * bit 0x1, and the next pass writes it into the field. Typing fires the after-change watcher
 * installed on a full rebind, which reads the field's text back through setVerificationString. No
 * observable fields are involved, so rebinding rests only on these setter calls.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for verification_view, the inside of VerificationView: the code input, the picture
 * and its reload button. verificationString follows the input both ways, and each change notifies
 * BR.verificationString, which VerificationView listens to.
 */
public class VerificationViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon goes to bindings slot 2 and action_button to slot 3, the indices the constructor
        // casts.
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.action_button, 3);
    }
    // views
    public final belmevo.app.ui.base.widget.VerificationInputField inputField;
    public final android.widget.ImageView icon;
    public final android.widget.ImageButton actionButton;
    private final android.widget.LinearLayout mboundView0;
    // variables
    protected java.lang.String verificationString;
    // inverse binding listener: the input writes verificationString back
    private androidx.databinding.InverseBindingListener inputFieldAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit: getTextString reads the field's current text, and
            // setVerificationString stores it, raises BR.verificationString and schedules a
            // rebind.
            setVerificationString(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField));
        }
    };

    public VerificationViewBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, the input field at 1, the icon at 2 and the action button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VerificationViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no registration slots, because verificationString is a plain String, not an
        // observable field; for the same reason onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.inputField = (belmevo.app.ui.base.widget.VerificationInputField) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.actionButton = (android.widget.ImageButton) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        // Starts with 0x2, so the first pass writes the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.verificationString == variableId) {
            setVerificationString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVerificationString(java.lang.String verificationString) {
        this.verificationString = verificationString;
        synchronized(this) {
            // Called both by callers and by the watcher. On a typed change, the next pass writes
            // the same string back. TextViewBindingAdapter.setText leaves the field alone when the
            // text is unchanged, so the edit does not loop.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verificationString);
        super.requestRebind();
    }

    public java.lang.String getVerificationString() {
        return verificationString;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String verificationString = this.verificationString;

        // 0x3 covers a new string (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, verificationString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only on a full rebind; the three nulls leave the before- and
            // on-change hooks empty, so only the after-change listener fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldAttrChanged);
        }
    }

    public static VerificationViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (VerificationViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.verification_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verificationString
        flag 1 (0x2L): null
    flag mapping end*/
}
