/*
 * Concrete RecyclerViewBinding for a layout whose root view is the RecyclerView itself. It has no
 * variables and no observed fields. Its dirtyFlags still follow the usual protocol: invalidateAll
 * sets a single bit, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view. Construction maps the single root view, clears its tag and schedules that initial
 * pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleRecyclerBinding extends RecyclerViewBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdsArray = null;
    private long dirtyFlags = -1;

    public SimpleRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, and slot 0 holds the root, which is cast to RecyclerView in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdsArray));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every variable id, so callers never see a variable rejected even though
        // none is used.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private SimpleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // The RecyclerView is the root, so its mapBindings tag is cleared before the root tag is
        // set.
        this.recyclerView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, because the base was given a count of 0, so no change
        // can need a rebind.
        return false;
    }

}
