/*
 * Fills a numbered line: key goes into the first TextView and value into the second. Each setter
 * stores a String, raises its own bit (0x1 key, 0x2 value), notifies and requests a rebind.
 * executeBindings writes only the views whose bit, or the full-rebind bit 0x4, is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

/**
 * Binding built for item_common_line_count_with_text, a numbered line: key is the number ("1.")
 * and value the text. Slots: 0 root, 1 number, 2 text.
 */
public class ItemCommonLineCountWithTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private String key;
    private String value;
    /**
     * Bits: 0x1 key, 0x2 value, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemCommonLineCountWithTextBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root row and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCommonLineCountWithTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit. It lies inside both masks in executeBindings, so both
            // texts are written.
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
        if (BR.key == variableId) {
            // A non-String value fails with ClassCastException.
            setKey((String) variable);
        }
        else if (BR.value == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKey(String key) {
        this.key = key;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }

    public void setValue(String value) {
        this.value = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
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
        String key = this.key;
        String value = this.value;

        // 0x5 is the key bit 0x1 or the full bit 0x4. If setValue alone runs, the flags are 0x2,
        // and 0x2 & 0x5 = 0, so the number is not written again.
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter leaves the view as it is when the text has not changed. A null key shows
            // empty text.
            TextViewBindingAdapter.setText(this.mboundView1, key);
        }
        // 0x6 is the value bit 0x2 or the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
}
