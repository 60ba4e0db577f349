/*
 * Maps the page root and two ViewStubs, wraps each stub in a ViewStubProxy for the
 * UserPlanFragment constructor, and links each proxy back to this binding. There are no variables.
 * Each executeBindings pass clears the one dirty bit and runs the pending bindings of any stub
 * that has already been inflated. The static inflate method builds the whole page without a
 * parent.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import belmevo.app.R;

/**
 * Binding built for fragment_user_plan. It has no variables; it hands the two stubs to the
 * presenter and runs the bindings of whatever was inflated into them.
 */
public class FragmentUserPlanBinding extends UserPlanFragment {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The stubs are not bound through expressions, so mapBindings finds them by view id and
        // puts them into these slot numbers.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the stubs are found by id.
        sViewsWithIds.put(R.id.app_bar_stub, 1);
        sViewsWithIds.put(R.id.loading_stub, 2);
    }
    // views
    private final LinearLayout mboundView0;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public FragmentUserPlanBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root and the two stubs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentUserPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each stub binds the layout it inflates with this binding's component.
        this.appBarContainer.setContainingBinding(this);
        this.loadingContainer.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit the class uses. No variable can set another one.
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
        // With no local fields, there is never an observed change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // only the stubs that have been inflated have bindings to run
        if (this.appBarContainer.getBinding() != null) {
            // executeBindingsOn runs the child's work within this pass. A stub that has not been
            // inflated is skipped because its binding is still null.
            executeBindingsOn(this.appBarContainer.getBinding());
        }
        if (this.loadingContainer.getBinding() != null) {
            executeBindingsOn(this.loadingContainer.getBinding());
        }
    }

    /**
     * Inflates the page without a parent; the activity returns the root as its content view.
     */
    public static FragmentUserPlanBinding inflate(LayoutInflater inflater) {
        // Because the parent is null and attach is false, layout_ attributes on the root view are
        // not turned into LayoutParams until a container adds the view. The default component is
        // used.
        return (FragmentUserPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_plan, null, false, DataBindingUtil.getDefaultComponent());
    }
}
