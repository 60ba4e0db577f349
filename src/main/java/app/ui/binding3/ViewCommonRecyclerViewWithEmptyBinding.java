/*
 * Switches between a list and an empty-state text. setEmpty and setEmptyText, overriding
 * PlanListView, store the value, set bit 0x1 or 0x2 and request a rebind. executeBindings takes
 * and clears the bits, then on an empty change, or the full-rebind bit 0x4, updates both views at
 * once, and on a text change, or a full rebind, updates the text. The list comes from slot 2,
 * found by id, and is held by the superclass as recyclerView.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BR;
import app.ui.binding.adapter.ViewBindings;
import belmevo.app.R;

/**
 * Binding built for view_common_recycler_view_with_empty. Slots: 0 root, 1 empty text, 2 list (by
 * id). Dirty bits: 0x1 empty, 0x2 emptyText, 0x4 full rebind.
 */
public class ViewCommonRecyclerViewWithEmptyBinding extends PlanListView {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no expression, so mapBindings finds it by id for slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ViewCommonRecyclerViewWithEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewCommonRecyclerViewWithEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the superclass, which exposes it as recyclerView; only slots 0 and 1 are
        // kept here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is outside both setter bits and is part of both masks, so the first pass applies
            // everything.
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
        // Unboxing means null for empty throws NullPointerException; unknown ids return false.
        if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (BR.emptyText == variableId) {
            setEmptyText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyText);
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
            // Reset together with the copy under the lock, so a setter that runs afterwards sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean empty = this.empty;
        String emptyText = this.emptyText;

        // The text and the list always get opposite arguments: with empty true the text gets false
        // and the list true, and the reverse for false.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setVisibility(this.mboundView1, (Boolean) null, !empty);
            ViewBindings.setVisibility(this.recyclerView, (Boolean) null, empty);
        }
        // 0x6 is emptyText or a full rebind; a null text is passed straight to
        // TextViewBindingAdapter.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, emptyText);
        }
    }
}
