/*
 * Binds toolbar_common_surface, where the title goes into a separate TextView rather than the
 * Toolbar's own title, and the single click listener goes to a close button. The close button is
 * found by id through sViewsWithIds, while the Toolbar and the title text are bound views. Setters
 * mark dirty bits, and executeBindings applies only what changed, with the full-rebind bit
 * covering both.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for toolbar_common_surface: a surface-coloured Toolbar (slot 0) with a close
 * button (slot 2, by id) and a title text (slot 1). Dirty bits: 0x1 title, 0x2 click listener,
 * 0x4 full rebind.
 */
public class ToolbarCommonSurfaceBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the close button's id to slot 2, so mapBindings places it in bindings[2]; the array
        // length of 3 passed below must stay above the highest slot.
        sViewsWithIds.put(R.id.close_button, 2);
    }
    // views
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ToolbarCommonSurfaceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarCommonSurfaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // appBar and tabLayout are null here; closeButton is the only optional view this layout
        // supplies.
        super(bindingComponent, root, 0
            , null
            , (ImageView) bindings[2]
            , null
            , (Toolbar) bindings[0]
            );
        this.toolbar.setTag(null);
        // The title TextView is private to this class, so callers reach it only through setTitle.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is title plus full rebind; when no title was set, null is written and the
            // TextView shows empty text.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Here the click listener lands on the close button, not on the Toolbar navigation as
            // in the default toolbar; a null listener removes the previous one.
            this.closeButton.setOnClickListener(clickListener);
        }
    }
}
