/*
 * Wraps the shared tracking-number row inside a frame and holds no data of its own, so every call
 * that matters passes through to trackNoLayout. Invalidation, the pending-work check, the
 * lifecycle owner and execution are all forwarded to it. The constructor maps two slots and
 * registers the included binding as contained. It then invalidates both levels, so the first frame
 * draws the row as well as the frame.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.app.ui.track.databinding.LayoutTrackNoBinding;
import belmevo.app.R;

/**
 * Binding built for item_track_search_result_track_no: a frame (slot 0) around the shared row of a
 * tracking number, item_common_track_no, included as trackNoLayout (slot 1).
 * It declares no variables; bit 0x1 is the full rebind.
 */
public class ItemTrackSearchResultTrackNoBinding extends ViewDataBinding {

    /**
     * sIncludes tells mapBindings that slot 1, inside the root at index 0, is an include of
     * item_common_track_no. Because of this, bindings[1] arrives as a LayoutTrackNoBinding rather
     * than a plain View.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"item_common_track_no"}
            , new int[] {1}
            , new int[] {R.layout.item_common_track_no});
    }
    // views
    private final FrameLayout mboundView0;
    public final LayoutTrackNoBinding trackNoLayout;
    private long mDirtyFlags = -1L;

    public ItemTrackSearchResultTrackNoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTrackSearchResultTrackNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackNoLayout = (LayoutTrackNoBinding) bindings[1];
        // Registering the included binding as contained ties its rebind requests to this binding,
        // so the row's changes are scheduled and executed through this one.
        setContainedBinding(this.trackNoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The inner binding must be invalidated as well. Setting the local 0x1 bit alone would
        // mark nothing the row depends on.
        trackNoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The frame binds nothing itself, so once the local flags are clear, pending work can come
        // only from the included row.
        if (trackNoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included row observes with the same lifecycle owner as this
        // binding.
        trackNoLayout.setLifecycleOwner(lifecycleOwner);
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
            // Clearing the flags under the lock lets hasPendingBindings report false once this
            // pass has run.
            mDirtyFlags = 0;
        }
        // The row's bindings are executed on every pass, whichever local bit was set.
        executeBindingsOn(trackNoLayout);
    }
}
