/*
 * Shows the label string in a text view that is the layout root. setLabel stores the value, sets
 * bit 0x1 under the lock and asks for a rebind, and invalidateAll sets 0x2. executeBindings takes
 * the bits, clears them and writes the label when either bit is set. A pending pass reads whatever
 * label is stored when it runs.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for item_user_plan_title, the heading of a block of plan notes (variable label).
 */
public class ItemUserPlanTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView0;
    // variables
    protected java.lang.String label;

    public ItemUserPlanTitleBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, because the root text view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemUserPlanTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass therefore writes the label even when none has been set, leaving the view
        // empty for null.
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
        // Any id other than BR.label returns false, and a non-String value throws
        // ClassCastException.
        if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(java.lang.String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear of the label change here, apart from the view
        // update that the rebind brings.
        notifyPropertyChanged(BR.label);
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
            // Clearing inside the lock means a setLabel that lands during the text update keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, label);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
