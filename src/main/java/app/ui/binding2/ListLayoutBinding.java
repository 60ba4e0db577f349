/*
 * Binds one message string into the body of a dialog. inflate builds this binding from
 * dialog_track_result_tip with no parent, and the caller then supplies the text through setMessage
 * or setVariable with BR.message. The setter marks 0x1 and requests a rebind. executeBindings
 * writes the text when 0x1 or the full-rebind bit 0x2 is set, so a message set before the first
 * frame lands in the first pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for dialog_track_result_tip, the body of the track result tip dialog: one message.
 * Dirty bits: message 0x1; 0x2 means rebind everything.
 */
public class ListLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final TextView messageView;
    // variables
    private String mMessage;
    private long mDirtyFlags = -1L;

    public ListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the frame (0) and the message (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is included in the only mask, 0x3, so invalidateAll rewrites the message.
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
        // BR.message is the only variable accepted; a non-String value fails the cast.
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(String Message) {
        // Stored before the bit is marked, so the pass that sees 0x1 reads this value.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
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
            // The flags are snapshotted and cleared under the lock, so a setMessage call during
            // the pass marks 0x1 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = this.mMessage;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }

    /**
     * Inflates the body without a parent; the dialog builder takes the root as its view.
     */
    public static ListLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root has no parent layout parameters
        // yet. The cast holds only while that layout is bound to this class.
        return (ListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_track_result_tip, null, false, DataBindingUtil.getDefaultComponent());
    }
}
