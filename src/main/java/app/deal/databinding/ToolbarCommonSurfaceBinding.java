/*
 * Binds a layout that includes the shared toolbar layout and shows the title in a message view
 * below it. Bit 1 marks a change reported by the included toolbar binding, bit 2 the title and bit
 * 4 a full rebind. executeBindings sets the message only for bits 2 or 4, and always runs the
 * toolbar's own bindings after it. hasPendingBindings and invalidateAll also cover the toolbar.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ids.LayoutIds;
import app.ui.binding3.ToolbarBinding;

public class ToolbarCommonSurfaceBinding extends ToolbarBaseBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes the toolbar layout, whose binding lands in slot 2 of the
        // three-slot array; the message view is slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_common_surface"}, new int[]{2}, new int[]{LayoutIds.toolbar_common_surface});
    }
    // views

    private final LinearLayout container;
    private final TextView messageView;

    // One bit per variable that still has to be bound
    private long mDirtyFlags = -1L;

    public ToolbarCommonSurfaceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.title == variableId) {
            setLabel((String) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding; no other field id is handled.
                return onToolbarChange((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLabel(String bindingData) {
        this.title = bindingData;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String title = this.title;

        // A toolbar change alone gives flags 1, and 1 & 6 is 0, so the message is left as it is.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(messageView, title);
        }

        // Runs every time, so pending toolbar bindings are applied even when this binding had no
        // bits of its own set.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidates the included toolbar too, so a full rebind refreshes both.
        toolbar.invalidateAll();
        requestRebind();
    }

    private ToolbarCommonSurfaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the observed slot that onFieldChange handles as field 0.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onToolbarChange(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Only a BR._all notice counts; returning true lets the base class request a rebind.
            return true;
        }
        return false;
    }

}
