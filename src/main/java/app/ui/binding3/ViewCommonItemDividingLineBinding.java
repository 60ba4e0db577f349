/*
 * Applies three Integer variables to a divider row: keyId reaches the root's height through
 * ViewBindings.setHeight, and paddingLeft and paddingRight reach the inner line's margins through
 * ViewBindings.setMargins. Each setter stores its value, sets its own dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and reapplies only the
 * views whose bits are set. Bit 0x8 stands for a full rebind and is set by invalidateAll when
 * construction ends.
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
 * Binding built for view_common_item_dividing_line: a row of height keyId (pixels) with a
 * line inset by paddingLeft and paddingRight. Slots: 0 root, 1 line.
 */
public class ViewCommonItemDividingLineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final View mboundView1;
    // variables
    private Integer keyId;
    private Integer paddingLeft;
    private Integer paddingRight;
    /**
     * Bits: 0x1 keyId, 0x2 paddingLeft, 0x4 paddingRight, 0x8 full rebind; the starting -1 is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewCommonItemDividingLineBinding(DataBindingComponent bindingComponent, View root) {
        // Two bound views: the root FrameLayout in slot 0 and the line in slot 1, both found by
        // their binding tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewCommonItemDividingLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            mDirtyFlags = 0x8L;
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
        if (BR.keyId == variableId) {
            setKeyId((Integer) variable);
        }
        else if (BR.paddingLeft == variableId) {
            setPaddingLeft((Integer) variable);
        }
        else if (BR.paddingRight == variableId) {
            setPaddingRight((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
        synchronized(this) {
            // Setting the bit before requestRebind means the rebind this asks for always sees the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyId);
        super.requestRebind();
    }

    public void setPaddingLeft(Integer paddingLeft) {
        this.paddingLeft = paddingLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paddingLeft);
        super.requestRebind();
    }

    public void setPaddingRight(Integer paddingRight) {
        this.paddingRight = paddingRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paddingRight);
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
            // Copying and resetting in one locked step means a setter that runs later in this
            // method sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer keyId = this.keyId;
        Integer paddingLeft = this.paddingLeft;
        Integer paddingRight = this.paddingRight;

        // 0x9 is keyId or a full rebind. Example: after setPaddingLeft alone the flags are 0x2,
        // 0x2 & 0x9 is 0, so the height is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null keyId leaves the root height untouched, even on a full rebind.
            if (keyId != null) {
                ViewBindings.setHeight(this.mboundView0, keyId);
            }
        }
        // 0xe covers either padding or a full rebind; both paddings are always passed together, so
        // changing one resends the other's current value, which may still be null.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.setMargins(this.mboundView1, paddingLeft, paddingRight, null, null, null);
        }
    }
}
