/*
 * Binds a verify layout that declares no variables. The constructor's invalidateAll marks one
 * dirty bit, and executeBindings only clears it. So hasPendingBindings is true only until the
 * first pass after construction or after a later invalidateAll.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding built for item_common_verify. No code binds anything in it.
 */
public class ItemCommonVerifyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCommonVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // 1 slot: the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCommonVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observed change ever arrives.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only dirty bit this class uses.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to apply and only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
