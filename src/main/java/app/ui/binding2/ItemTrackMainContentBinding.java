/*
 * Binds a list-row frame that holds two included layouts and declares no variables of its own, so
 * nearly all its work is forwarding to the number and detail child bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's single
 * dirty bit and then pass through to both children. The constructor maps the three slots,
 * registers both children as contained bindings and ends with invalidateAll, so the first pass
 * rebinds the whole row.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ui.trackshared.databinding.TrackDetailBinding;
import app.common.ui.trackshared.databinding.TrackNumberBinding;
import belmevo.app.R;

/**
 * Binding built for item_track_main_content, the content of a row of the track main list. Its
 * frame (slot 0) includes the number layout (item_common_track_no_loading, slot 1) shown while the
 * number loads and the detail layout (item_common_track_no, slot 2) shown once it has a result;
 * the row's binder switches between them.
 * It declares no variables; bit 0x1 is the full rebind.
 */
public class ItemTrackMainContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Tells mapBindings that the view in slot 0 hosts two included layouts whose bindings go
        // into slots 1 and 2; the size 3 matches the slot count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"item_common_track_no_loading", "item_common_track_no"}
            , new int[] {1, 2}
            , new int[] {R.layout.item_common_track_no_loading, R.layout.item_common_track_no});
    }
    // views
    private final FrameLayout mboundView0;
    public final TrackNumberBinding numberLayout;
    public final TrackDetailBinding detailLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackMainContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackMainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberLayout = (TrackNumberBinding) bindings[1];
        // Registering each child as contained makes its rebind requests go through this binding,
        // so one pass here covers the whole row.
        setContainedBinding(this.numberLayout);
        this.detailLayout = (TrackDetailBinding) bindings[2];
        setContainedBinding(this.detailLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children keep their own dirty state, so without these calls a full rebind of the row
        // would leave the included views stale.
        numberLayout.invalidateAll();
        detailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so a caller that waits on this binding also
        // waits for both included layouts.
        if (numberLayout.hasPendingBindings()) {
            return true;
        }
        if (detailLayout.hasPendingBindings()) {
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
        numberLayout.setLifecycleOwner(lifecycleOwner);
        detailLayout.setLifecycleOwner(lifecycleOwner);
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
        // Both children are executed on every pass, number first and then detail, whichever bit
        // was set.
        executeBindingsOn(numberLayout);
        executeBindingsOn(detailLayout);
    }
}
