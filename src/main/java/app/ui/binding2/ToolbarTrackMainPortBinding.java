/*
 * Holds a title and a navigation click listener for the port-variant track toolbar and writes them
 * to the Toolbar only when their dirty bits say so. Each setter stores its value, sets a bit under
 * the object lock, notifies observers and asks for a rebind. executeBindings later swaps the bits
 * out and applies only the changed values. The constructor hands the mapped app bar, tabs and
 * Toolbar to ToolbarBinding and starts with a full rebind, so the first pass applies both values
 * even if neither setter ran.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.databinding2.BR;
import app.ui.binding.adapter.ToolbarBindings;
import app.ui.binding3.ToolbarBinding;

/**
 * Binding built for the sw600dp-port variant of toolbar_track_main: an app bar (root, slot 0)
 * holding the Toolbar (slot 1) and the tabs of the track lists (slot 2). Dirty bits: 0x1 title, 0x2
 * click listener, 0x4 full rebind.
 */
public class ToolbarTrackMainPortBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4;
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolbarTrackMainPortBinding(DataBindingComponent bindingComponent, View root) {
        // With both lookup tables null, mapBindings fills 3 slots with only the views the layout
        // binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarTrackMainPortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order is app bar, a null view, tabs, then Toolbar, so slots 2 and 1
        // are passed in swapped order.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , null
            , (TabLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        // Clears the layout tags that mapBindings read to find these views.
        this.appBar.setTag(null);
        this.toolbar.setTag(null);
        this.tabLayout.setTag(null);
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
        boolean variableSet = true;
        // Returns true only for the two declared variables; any other id changes nothing and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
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
        this.title = title;
        synchronized(this) {
            // OR keeps other pending bits, so setting the title and then the listener before a
            // pass gives 0x3, and both are applied in one pass.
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
        synchronized(this) {
            // Reading and clearing the bits under the lock means a setter that runs during the
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;

        // 0x5 is title (0x1) or full rebind (0x4), so after invalidateAll the title is written
        // even if it was never set, in which case null is passed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setTitle(title);
        }
        // 0x6 is listener (0x2) or full rebind (0x4); a title-only change (0x1) skips this call.
        if ((dirtyFlags & 0x6L) != 0) {
            ToolbarBindings.setNavigationClickListener(this.toolbar, clickListener);
        }
    }
}
