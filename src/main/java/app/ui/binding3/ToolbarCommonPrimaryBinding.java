/*
 * Binds toolbar_common_primary, whose only bound view is the root Toolbar, through the toolbar,
 * title and clickListener fields that come from PageToolbarBinding. Each setter marks one dirty
 * bit and requests a rebind. executeBindings then applies the title and the navigation listener
 * whose own bit, or the full-rebind bit, is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ui.binding.adapter.ToolbarBindings;

/**
 * Binding built for toolbar_common_primary. Dirty bits: 0x1 title, 0x2 click listener, 0x4 full
 * rebind.
 */
public class ToolbarCommonPrimaryBinding extends PageToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ToolbarCommonPrimaryBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root is the Toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ToolbarCommonPrimaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the full-rebind bit so the first executeBindings writes both the title and the
        // listener, as null if unset.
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
        // Unknown ids return false without changing any state.
        boolean variableSet = true;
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
            // OR keeps any bits already pending, so two setters called before one rebind pass are
            // both applied.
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
        // Snapshot, then clear under the lock; setters that run later start a fresh set of bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setTitle(title);
        }
        // 0x6 is the listener bit 0x2 plus the full-rebind bit 0x4, so a title change alone (0x1)
        // leaves the listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            ToolbarBindings.setNavigationClickListener(this.toolbar, clickListener);
        }
    }
}
