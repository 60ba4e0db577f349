/*
 * Binds a platform name and its click handler to a single text view, using the title and
 * clickListener fields inherited from PlatformItemBinding. The two overridden setters mark bits
 * 0x1 and 0x2 and request a rebind. executeBindings snapshots and clears the flags, and writes
 * each value when its bit or the full-rebind bit 0x4 is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

/**
 * Binding built for item_track_select_platform_type. The root is the text view (slot 0) with the
 * platform's name and its click.
 * Dirty bits: 0x1 title, 0x2 clickListener, 0x4 full rebind.
 */
public class ItemTrackSelectPlatformTypeBinding extends PlatformItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView0;
    /**
     * Begins with every bit set; the constructor's invalidateAll replaces that with 0x4, so the
     * first pass still touches both targets.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackSelectPlatformTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTrackSelectPlatformTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only title and clickListener are accepted; any other id returns false and leaves the
        // view unchanged.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        // The inherited field is written first, so the next pass reads the new name.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass marks its bit
        // for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;

        // Example: setTitle alone gives dirtyFlags 0x1. 0x1 & 0x5 is nonzero, so the text is
        // written; 0x1 & 0x6 is zero, so the existing listener is kept.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null clickListener removes the handler from the row.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
