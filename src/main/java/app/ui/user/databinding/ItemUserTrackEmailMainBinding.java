/*
 * Shows one address with a delete button, filling the email and deleteListener fields that
 * EmailItemBinding declares. setEmail and setDeleteListener override the superclass setters: each
 * stores its value, sets bit 0x1 or 0x2 and requests a rebind. invalidateAll sets 0x4 for a full
 * pass. executeBindings swaps out the bits under the lock, then writes the address and attaches
 * the listener only where its own bit or 0x4 is set.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.user.databinding.EmailItemBinding;
import app.databinding2.BR;

/**
 * Binding built for item_user_track_email_main: the address and the delete button.
 */
public class ItemUserTrackEmailMainBinding extends EmailItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView emailView;
    private final android.widget.ImageButton deleteButton;

    public ItemUserTrackEmailMainBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root row, the address text and the delete button, in the order the
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUserTrackEmailMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailView = (android.widget.TextView) bindings[1];
        this.emailView.setTag(null);
        this.deleteButton = (android.widget.ImageButton) bindings[2];
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both masks (0x5 and 0x6), so the first pass writes the address and
            // attaches the listener even if neither setter has run.
            mDirtyFlags = 0x4L;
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
        // Only email and deleteListener are accepted; other ids return false.
        if (BR.email == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (BR.deleteListener == variableId) {
            setDeleteListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmail(java.lang.String email) {
        // The value is stored in the field that EmailItemBinding declares, and the bit and rebind
        // request below are what make the row show it.
        this.email = email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    public void setDeleteListener(android.view.View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deleteListener);
        super.requestRebind();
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
        java.lang.String email = this.email;
        android.view.View.OnClickListener deleteListener = this.deleteListener;

        // For example, after setDeleteListener alone the flags are 0x2. Then 0x2 & 0x5 is 0, so
        // the address is left as it is, and 0x2 & 0x6 reattaches the listener.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, email);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the delete button only, and a null value removes its click
            // handler.
            this.deleteButton.setOnClickListener(deleteListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): deleteListener
        flag 2 (0x4L): null
    flag mapping end*/
}
