/*
 * Binds a linear layout holding a tab layout and a view pager, with no variables to bind. Its
 * dirty flags only track whether a rebind was requested; executeBindings clears them and touches
 * no view.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.track.databinding.ViewIds;

public class TabPagerBindingImpl extends TabPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 come from view ids, and slot 0 is the tagged root, giving the count 3
        // below.
        sViewsWithIds.put(ViewIds.tab_layout, 1);
        sViewsWithIds.put(ViewIds.view_pager, 2);
    }

    // views
    private final LinearLayout container;

    // One bit per variable that still has to be bound
    private long mDirtyFlags = -1L;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            // dirtyFlags is read only to clear the field, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Bit 1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab layout and view pager go to the superclass fields; only the root is kept here.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();

    }
}
