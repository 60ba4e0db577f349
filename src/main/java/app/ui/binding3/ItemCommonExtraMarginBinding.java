/*
 * Sets the root view's height in pixels from keyId. setKeyId stores the value, raises bit 0x1,
 * notifies and requests a rebind. executeBindings applies the height when that bit or the
 * full-rebind bit 0x2 is set, and skips null.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ui.binding.adapter.ViewBindings;

/**
 * Binding built for item_common_extra_margin, an empty list row used as vertical space. keyId is
 * its height in pixels.
 */
public class ItemCommonExtraMarginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final View mboundView0;
    // variables
    private Integer keyId;
    /**
     * Bits: 0x1 means keyId changed, 0x2 means full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemCommonExtraMarginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCommonExtraMarginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, one above the keyId bit.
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
        if (BR.keyId == variableId) {
            // A non-Integer value fails with ClassCastException. Null is stored and later skipped.
            setKeyId((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyId);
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
        Integer keyId = this.keyId;

        // 0x3 covers both bits, so a full rebind also applies the stored height.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null keyId leaves the current height as it is. So the first pass, if no value has
            // been set, changes nothing. A value of 0 is not skipped and is passed through.
            if (keyId != null) {
                ViewBindings.setHeight(this.mboundView0, keyId);
            }
        }
    }
}
