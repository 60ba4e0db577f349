/*
 * Binds the user center page, which has no variables, and keeps the included toolbar binding in
 * step with it. The static includes table says that the root, slot 0, includes
 * toolbar_common_primary at slot 1, so mapBindings builds that child binding there; recycler_view
 * is found by id into slot 2. Both are passed up to UserCenterBinding, which holds the toolbar as
 * toolbarLayout. The lifecycle methods here all forward to toolbarLayout, so the child is
 * invalidated, checked for pending work, given the lifecycle owner and run whenever this binding
 * is.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.user.databinding.UserCenterBinding;
import belmevo.app.R;

/**
 * Binding built for page_user_center. It binds nothing itself; the presenter sets up the toolbar
 * and the list.
 */
public class PageUserCenterBinding extends UserCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table's three slots match the three entries of the bindings array: the root, the
        // toolbar and the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_common_primary"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_common_primary});
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public PageUserCenterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageUserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.ui.binding3.PageToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means that a full rebind of the page also rebinds the
        // toolbar's own variables.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the page, so a caller that waits on
        // hasPendingBindings also waits for the child.
        if (toolbarLayout.hasPendingBindings()) {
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
        // The included binding gets the same owner, so whatever it binds follows the page's
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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

        executeBindingsOn(toolbarLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
