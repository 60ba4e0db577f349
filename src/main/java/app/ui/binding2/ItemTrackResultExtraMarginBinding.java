/*
 * Binds an empty spacer view that declares no variables, so its binding pass does nothing but
 * clear the dirty flag. The constructor maps the single root view and calls invalidateAll, which
 * leaves bit 0x1 set until the first pass clears it. hasPendingBindings reports true only in that
 * window.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding built for item_track_result_extra_margin, an empty row that only adds space at the end
 * of the result list.
 * It declares no variables; bit 0x1 is the full rebind.
 */
public class ItemTrackResultExtraMarginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public ItemTrackResultExtraMarginBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 1 maps only the root view into slot 0; there are no includes and no views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultExtraMarginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Still schedules a pass, whose only effect is clearing the bit set just above.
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
        // No observable fields are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is what makes hasPendingBindings return false after
        // the first pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
