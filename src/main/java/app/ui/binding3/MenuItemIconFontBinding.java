/*
 * Binds one TextView to iconText, drawn through TextViewBindings.setTextWithTypeface, and to an
 * optional colour, iconColor. Setters record a dirty bit (0x1 text, 0x2 colour) under the lock and
 * request a rebind. executeBindings swaps the bits out and updates only what changed. Bit 0x4, set
 * by the constructor's invalidateAll, forces both on the first pass.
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
 * Binding built for menu_item_icon_font, a toolbar action shown as an icon-font glyph (iconText)
 * in its own colour (iconColor, a colour value).
 */
public class MenuItemIconFontBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView0;
    // variables
    private String iconText;
    private Integer iconColor;
    private long mDirtyFlags = -1L;

    public MenuItemIconFontBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MenuItemIconFontBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.iconText == variableId) {
            setIconText((String) variable);
        }
        else if (BR.iconColor == variableId) {
            setIconColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconText);
        super.requestRebind();
    }

    public void setIconColor(Integer iconColor) {
        this.iconColor = iconColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconColor);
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
            // Reading and clearing together under the lock keeps setter calls made in the meantime
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconText = this.iconText;
        Integer iconColor = this.iconColor;

        // 0x5 is the text bit plus the full bit. setIconColor alone leaves 0x2, and 0x2 & 0x5 is
        // zero, so the text is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindings.setTextWithTypeface(this.mboundView0, iconText);
        }
        // 0x6 is the colour bit plus the full bit. The null check also keeps a null Integer from
        // being unboxed for setTextColor(int).
        if ((dirtyFlags & 0x6L) != 0) {
            // without a colour the text keeps the layout's
            if (iconColor != null) {
                this.mboundView0.setTextColor(iconColor);
            }
        }
    }
}
