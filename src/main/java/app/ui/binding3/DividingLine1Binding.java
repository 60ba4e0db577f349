/*
 * Applies optional start and end margins to the inner line view. Each setter stores an Integer,
 * raises its own bit (0x1 start, 0x2 end), notifies and requests a rebind. executeBindings then
 * applies both margins in one ViewBindings.setMargins call whenever any bit is set, including the
 * full-rebind bit 0x4.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ui.binding.adapter.ViewBindings;

/**
 * Binding built for d_view_common_item_dividing_line_1, a 1px list divider whose start and end
 * margins (pixels) can be set. Slots: 0 root, 1 line.
 */
public class DividingLine1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    /**
     * Slot 1 is the line view that the margins are applied to.
     */
    private final View mboundView1;
    // variables
    private Integer marginStart;
    /**
     * Stays null until a value is set, and null is passed along unchanged.
     */
    private Integer marginEnd;
    private long mDirtyFlags = -1L;

    public DividingLine1Binding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root frame and the line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DividingLine1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, above the two variable bits.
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
        if (BR.marginStart == variableId) {
            // A non-Integer value fails with ClassCastException. A null value is accepted as "no
            // margin set".
            setMarginStart((Integer) variable);
        }
        else if (BR.marginEnd == variableId) {
            setMarginEnd((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMarginStart(Integer marginStart) {
        this.marginStart = marginStart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marginStart);
        super.requestRebind();
    }

    public void setMarginEnd(Integer marginEnd) {
        this.marginEnd = marginEnd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginEnd);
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
        Integer marginStart = this.marginStart;
        Integer marginEnd = this.marginEnd;

        // 0x7 covers all three bits, so changing either margin applies both again. For example,
        // setMarginEnd alone gives 0x2 & 0x7 = 0x2, and marginStart is passed again with its
        // stored value.
        if ((dirtyFlags & 0x7L) != 0) {
            // a null margin leaves the layout's own
            ViewBindings.setMargins(this.mboundView1, marginStart, marginEnd, null, null, null);
        }
    }
}
