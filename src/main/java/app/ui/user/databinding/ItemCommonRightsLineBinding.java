/*
 * Binds a colour and a text onto a single TextView that is the root of the layout. Each setter
 * marks one dirty bit and schedules a rebind. executeBindings applies the colour only when textRes
 * is non-zero, and applies the text whenever its bit is set. No observable fields are watched.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for item_common_rights_line, one right of the membership: the text in the colour
 * given by textRes (a colour value).
 */
public class ItemCommonRightsLineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids or includes to map: the only view is the root, slot 0 of the one-slot array.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView0;
    // variables
    protected int textRes;
    protected java.lang.CharSequence text;

    public ItemCommonRightsLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCommonRightsLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag by which mapBindings found this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit 0x4, which both masks in executeBindings include, so
        // the first pass writes the colour and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, since 0x4 alone already forces every write.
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
        if (BR.textRes == variableId) {
            // safeUnbox turns a null Integer into 0, which executeBindings treats as no colour.
            setTextRes(safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.text == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTextRes(int textRes) {
        this.textRes = textRes;
        // The lock keeps this OR from racing with the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textRes);
        // Only schedules the rebind; the view changes when executeBindings runs.
        super.requestRebind();
    }

    public void setText(java.lang.CharSequence text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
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
            // Reads and clears in one locked step, so a setter running during this pass keeps its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        int textRes = this.textRes;
        java.lang.CharSequence text = this.text;

        // 0x5 is textRes (0x1) plus invalidate-all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // Zero skips the call, so the view keeps whatever colour it had before: after
            // setTextRes(0xFFFF0000) and then setTextRes(0), the text stays 0xFFFF0000.
            if (textRes != 0) {
                // setTextColor(int) reads the value as an ARGB colour, so 0xFF000000 gives opaque
                // black.
                this.mboundView0.setTextColor(textRes);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is text (0x2) plus invalidate-all (0x4).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textRes
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
