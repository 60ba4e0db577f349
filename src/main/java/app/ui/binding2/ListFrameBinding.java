/*
 * Binds a frame layout that wraps a recycler view, with one boolean variable for the recycler's
 * visibility. The setter marks bit 0x1 and requests a rebind. executeBindings passes the stored
 * flag to the recycler whenever that bit or the full-rebind bit is set. No observable fields are
 * registered, so onFieldChange never reports a change.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapter.ViewBindings;
import app.databinding2.BR;

public class ListFrameBinding extends RecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout mboundView0;
    // One dirty bit per variable; 0x2 requests a full rebind.
    private long mDirtyFlags = -1L;

    public ListFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Two views: index 0 is the root frame and index 1 is the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The layout's variable id is listShown, but the value is stored through setVisible. A
        // null value fails on the boolean unboxing.
        if (BR.listShown == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listShown);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = this.visible;
        // Mask 0x3 covers the visibility bit and the full-rebind bit. On the first pass, visible
        // is still false from its default.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setVisibility(this.recyclerView, null, visible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
