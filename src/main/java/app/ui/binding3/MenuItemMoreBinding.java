/*
 * Binds the single variable icon to one TextView through TextViewBindings.setTextWithTypeface.
 * setIcon sets dirty bit 0x1 under the lock and requests a rebind. The constructor's invalidateAll
 * sets 0x2, so the first executeBindings writes the view even if icon was never set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;

/**
 * Binding built for menu_item_more, the toolbar's overflow action shown as an icon-font glyph
 * (icon).
 */
public class MenuItemMoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView0;
    // variables
    private String icon;
    /**
     * Bits: 0x1 icon, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public MenuItemMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MenuItemMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only icon is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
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
            // Copy and clear happen under one lock, so a setIcon during this pass marks the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String icon = this.icon;

        // 0x3 joins the icon bit and the full bit. After construction the flags are 0x2, so a null
        // icon is still passed on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindings.setTextWithTypeface(this.mboundView0, icon);
        }
    }
}
