/*
 * Binds a frame layout containing a ViewStub wrapped in a ViewStubProxy, so the stub can be
 * inflated later. It has no variables of its own. Its rebind clears its flags and, once the stub
 * has been inflated with a binding, runs that child binding in the same pass. A single bit, 0x1,
 * marks a full rebind.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.track.databinding.ViewIds;

public class ViewStubBinding extends ViewStubBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The stub is found by id and placed in slot 1. Slot 0 is the root frame.
        viewIdMap.put(ViewIds.view_stub, 1);
    }

    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public ViewStubBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if (this.viewStubProxy.getBinding() != null) {
            // Before inflation getBinding is null and there is nothing to forward. Afterwards
            // executeBindingsOn runs the inflated layout's pending bindings together with this
            // one.
            executeBindingsOn(this.viewStubProxy.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ViewStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            new ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the proxy's containing binding, so a binding created when the
        // stub inflates is linked to this one.
        this.viewStubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
