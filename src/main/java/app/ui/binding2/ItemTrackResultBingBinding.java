/*
 * Shows or hides one icon from a single Boolean. setVisible stores the value, ORs bit 0x1 and
 * schedules a pass; executeBindings applies the visibility when that bit or the full-rebind bit
 * 0x2 is set. setVariable routes the generic BR.visible id to setVisible and returns false for any
 * other id.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ui.binding.adapter.ViewBindings;

/**
 * Binding built for item_track_result_bing, the mark that the events were machine translated: an
 * icon (slot 1) in a frame (slot 0), gone unless visible is true.
 * Dirty bits: 0x1 visible, 0x2 full rebind.
 */
public class ItemTrackResultBingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final ImageView iconView;
    // variables
    private Boolean visible;
    private long mDirtyFlags = -1L;

    public ItemTrackResultBingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultBingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing drops any pending 0x1, which loses nothing because
            // the 0x3 mask in executeBindings covers both bits.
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
        if (BR.visible == variableId) {
            // The cast accepts a Boolean or null; any other type throws ClassCastException here.
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // OR keeps bits from earlier setters, so several changes before the next frame merge
            // into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        // requestRebind schedules executeBindings instead of running it, so the new value reaches
        // the view on the next pass.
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
        Boolean visible = this.visible;

        // Example: after setVisible(true), dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and the icon
        // receives false as its hide flag; after setVisible(null), safeUnbox yields false and the
        // hide flag is true.
        if ((dirtyFlags & 0x3L) != 0) {
            // null counts as not visible
            ViewBindings.setVisibility(this.iconView, null, !ViewDataBinding.safeUnbox(visible));
        }
    }
}
