/*
 * Binds the progress_content layout, which has one LinearLayout root and no variables. The dirty
 * flags only record whether the first pass has run. The static inflate creates the binding with
 * the default binding component.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding built for progress_content, the content of the progress dialogs: a spinner. No code
 * binds anything in it.
 */
public class ProgressContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public ProgressContentBinding(DataBindingComponent bindingComponent, View root) {
        // There is one slot, the root; nothing is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProgressContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit, so hasPendingBindings is true from construction until
            // executeBindings clears it.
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
        // There is nothing to write to the views, so the pass only marks the binding clean; later
        // invalidateAll calls set the bit again and end the same way.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ProgressContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent, so any adapters come from the default
        // component. When attachToRoot is true, the inflated view is added to root.
        return (ProgressContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progress_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
