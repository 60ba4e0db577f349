/*
 * Maps the rating hint's bar and its text view and hands the text view to TapHintBinding; nothing
 * in the layout is bound to data. The one dirty bit only records that a rebind was asked for, and
 * executeBindings clears it without touching any view. The text and the click are left to the
 * page.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.feature.track.databinding.TapHintBinding;

/**
 * Binding built for view_track_main_rate_us, the rating hint of the track main page: the hint text
 * (slot 1) in a bar (slot 0). The page sets the text and the click.
 * It declares no variables; bit 0x1 is the full rebind.
 */
public class ViewTrackMainRateUsBinding extends TapHintBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewTrackMainRateUsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the bar at 0 and the hint text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewTrackMainRateUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives only slot 1; slot 0 is cast and stored separately below.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.hintView.setTag(null);
        // The root must be a FrameLayout, or this cast throws ClassCastException during
        // construction.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x1, and hasPendingBindings stays true until executeBindings clears
            // it.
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
        long dirtyFlags = 0;
        // Clearing the bits is the whole effect of the pass: it ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
