/*
 * Binds a layout whose only view is a text view, setting both its text and its click listener from
 * two variables. The setters mark bit 0x1 for the text or 0x2 for the listener and request a
 * rebind. executeBindings snapshots and clears the flags, then reapplies each value when its bit
 * or the full-rebind bit 0x4 is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

public class TextClickBinding extends TextBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView mboundView0;
    // One dirty bit per variable; 0x4 requests a full rebind.
    private long mDirtyFlags = -1L;

    public TextClickBinding(DataBindingComponent bindingComponent, View root) {
        // One view: the root text view at index 0, which receives every bound value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view references or observable slots go to the base class, since the root itself is
        // the bound view.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than content or onClickListener returns false, which tells the caller that
        // this layout does not bind that variable.
        if (BR.content == variableId) {
            setText((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x6 is the listener bit plus the full-rebind bit. Example: after only
        // setClickListener, the flags are 0x2, so the listener is set and the text block, with
        // mask 0x5, is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
