/*
 * Implements AppBarView for the primary app bar: it stores the title and navigation listener, then
 * on each bindings pass copies the changed ones into the included PageToolbarBinding and runs that
 * binding. The included toolbar is local field 0, so its whole-object changes set bit 0x1 here.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the toolbar as well,
 * which keeps the two bindings in step. ActivityWebviewBinding includes this layout and
 * invalidates it from its own invalidateAll, which in turn invalidates the toolbar.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for appbar_common_primary. The root app bar (slot 0) includes
 * toolbar_common_primary, whose binding lands in slot 1. Dirty bits: 0x1 toolbar changed, 0x2
 * title, 0x4 navigation listener, 0x8 full rebind.
 */
public class AppbarCommonPrimaryBinding extends AppBarView {

    /**
     * Slot 1 receives the binding of the included toolbar layout, not a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_common_primary"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_common_primary});
    }
    // views
    private final AppBarLayout mboundView0;
    /**
     * Starts at -1, then invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public AppbarCommonPrimaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppbarCommonPrimaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar binding.
        super(bindingComponent, root, 1
            , (PageToolbarBinding) bindings[1]
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone satisfies both masks in executeBindings, so a full rebind pushes the title
            // and listener even when they are null.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so it reapplies its own values when
        // executeBindingsOn runs it.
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
        // Returns true while the toolbar has pending work, even if this binding's bits are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Handles the two declared variables; any other id returns false and changes nothing.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.navigationClickListener == variableId) {
            setNavigationClickListener((View.OnClickListener) variable);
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
            // OR keeps earlier bits: setting the title and then the listener gives 0x6, and both
            // are copied in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setNavigationClickListener(View.OnClickListener navigationClickListener) {
        this.navigationClickListener = navigationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navigationClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same owner.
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

    private boolean onChangeToolbar(PageToolbarBinding toolbar, int fieldId) {
        // Only BR._all counts; a single-property notice from the toolbar marks nothing and returns
        // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        View.OnClickListener navigationClickListener = this.navigationClickListener;

        // 0xa is title (0x2) or full rebind (0x8); the toolbar-changed bit 0x1 alone does not
        // resend the title.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is listener (0x4) or full rebind (0x8); the navigation listener becomes the
            // toolbar binding's clickListener variable.
            this.toolbar.setClickListener(navigationClickListener);
        }
        // Runs last so the toolbar applies the values set just above in this same pass rather than
        // waiting for its own rebind.
        executeBindingsOn(toolbar);
    }
}
