/*
 * Shows a single value, the display number held by the superclass, in the loading row.
 * setDisplayNumber stores it, sets bit 0x1 under the lock and asks for a rebind. executeBindings
 * takes and clears the bits and rewrites the number when bit 0x1 or the full-rebind bit 0x2 is
 * set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.ui.trackshared.databinding.TrackNumberBinding;
import app.databinding2.BR;

/**
 * Binding built for item_common_track_no_loading: the number (slot 1) in a row (slot 0) next to a
 * progress indicator.
 * Dirty bits: 0x1 displayNumber, 0x2 full rebind.
 */
public class ItemCommonTrackNoLoadingBinding extends TrackNumberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView numberView;
    private long mDirtyFlags = -1L;

    public ItemCommonTrackNoLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Two bound views: the row in slot 0 and the number text in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCommonTrackNoLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberView = (TextView) bindings[1];
        this.numberView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 in place of the -1 start value, so the number view is written once
        // even before setDisplayNumber is called.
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
        if (BR.displayNumber == variableId) {
            setDisplayNumber((String) variable);
        }
        else {
            // Any id other than displayNumber returns false, because this layout binds nothing
            // else.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisplayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayNumber);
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
            // Taking and zeroing the bits under one lock keeps a number set during this pass
            // marked for the next pass.
            mDirtyFlags = 0;
        }
        String displayNumber = this.displayNumber;

        // The mask 0x3 covers the number bit 0x1 and the full-rebind bit 0x2, so either one
        // rewrites the number.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.numberView, displayNumber);
        }
    }
}
