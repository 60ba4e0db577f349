/*
 * Writes a header string into the root TextView. setHeader stores the value, raises bit 0x1,
 * notifies and requests a rebind. executeBindings writes the text when that bit or the full-rebind
 * bit 0x2 is set, reading the value from a snapshot taken after the flags are cleared.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

/**
 * Binding built for item_common_sticky_header, the section header of a sticky list.
 */
public class ItemCommonStickyHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView0;
    // variables
    private String header;
    /**
     * Bits: 0x1 header changed, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemCommonStickyHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 1 slot: the root is the TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCommonStickyHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, so the stored header is written on the first pass.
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
        if (BR.header == variableId) {
            // A non-String value fails with ClassCastException. Null is accepted.
            setHeader((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(String header) {
        this.header = header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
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
        String header = this.header;

        // 0x3 covers both bits. For example, setHeader gives 0x1 & 0x3 = 0x1, so the text is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the text is unchanged. A null header shows empty
            // text.
            TextViewBindingAdapter.setText(this.mboundView0, header);
        }
    }
}
