/*
 * Binds view_common_bottom_navigation, whose only view is the root BottomNavigationView, exposed
 * as bottomView through BottomNavigationBinding. With no variables and no observed fields,
 * setVariable always returns false and executeBindings only clears the dirty flag, so this binding
 * writes nothing to the view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.client.common.databinding.BottomNavigationBinding;

/**
 * Binding built for view_common_bottom_navigation; the bar is the root. It has no variables.
 */
public class ViewCommonBottomNavigationBinding extends BottomNavigationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Overwritten to 0x1 by invalidateAll in the constructor; a nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ViewCommonBottomNavigationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewCommonBottomNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[0]
            );
        // Clears the tag mapBindings used to find the view; setRootTag then stores this binding on
        // the root.
        this.bottomView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
