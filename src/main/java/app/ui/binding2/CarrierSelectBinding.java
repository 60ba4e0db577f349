/*
 * Wraps the inflated carrier-picker page so callers reach its toolbar include, tab strip and pager
 * as typed fields. The public constructor maps the view tree into a four-slot array, and the
 * private one casts each slot to its field and then forces a full rebind. The page binds no data
 * itself, so invalidation, pending checks, the lifecycle owner and rebinding are all passed on to
 * the included toolbar binding, which keeps its own dirty state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding2.BR;
import app.ui.binding3.PageToolbarBinding;
import belmevo.app.R;

/**
 * Binding built for activity_track_carrier_select, the carrier picker: the included primary
 * toolbar (toolbar), the tabs of carrier groups and the pager of their lists. It has no variables
 * of its own; the included toolbar is observed as local field 0. Dirty bits: toolbar 0x1; 0x2
 * means rebind everything.
 */
public class CarrierSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include-table entry per binding slot; only slot 0 holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly in the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common_primary"},
            new int[] {1},
            new int[] {R.layout.toolbar_common_primary});
        // The tabs and the pager are found by view id rather than by binding tag, so the
        // constructor leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    public final PageToolbarBinding toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CarrierSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the page (0), the included toolbar (1), the tabs (2) and the pager (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CarrierSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observed slot 0 is the toolbar include, which onFieldChange handles.
        super(bindingComponent, root, 1);
        this.toolbar = (PageToolbarBinding) bindings[1];
        // Links the include to this binding, so a rebind the include requests is routed through
        // this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root carried a binding tag so mapBindings could find it; the tag is cleared once the
        // root is mapped.
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both bind fully on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables of its own.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows this page's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((PageToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(PageToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change of the include is recorded; any other field id sets no bit
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        // The included toolbar tracks its own dirty state.
        executeBindingsOn(toolbar);
    }

    /**
     * Inflates the page without a parent; the activity returns the root as its content view.
     */
    public static CarrierSelectBinding inflate(LayoutInflater inflater) {
        return (CarrierSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_track_carrier_select, null, false, DataBindingUtil.getDefaultComponent());
    }
}
