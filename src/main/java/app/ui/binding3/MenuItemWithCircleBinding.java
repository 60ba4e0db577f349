/*
 * Binds a FrameLayout holding a glyph TextView and a badge View, which are found by their position
 * in the layout. setIcon and setShowBadge each set a dirty bit (0x1, 0x2) under the lock and
 * request a rebind. executeBindings takes the bits and updates the glyph, the badge or both. Bit
 * 0x4, set by the constructor's invalidateAll, forces both on the first pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;

/**
 * Binding built for menu_item_with_circle, a toolbar action glyph (icon) with a badge dot shown
 * while showBadge is true. Slots: 0 root, 1 glyph, 2 badge.
 */
public class MenuItemWithCircleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final View mboundView2;
    // variables
    private String icon;
    private Boolean showBadge;
    private long mDirtyFlags = -1L;

    public MenuItemWithCircleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped, one for each bound view below; no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MenuItemWithCircleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit just past the two variable bits.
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
        // Unknown ids return false. A non-Boolean value for showBadge throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((String) variable);
        }
        else if (BR.showBadge == variableId) {
            setShowBadge((Boolean) variable);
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

    public void setShowBadge(Boolean showBadge) {
        this.showBadge = showBadge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showBadge);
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
            // Zeroing under the same lock as the copy keeps a setter call made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        String icon = this.icon;
        Boolean showBadge = this.showBadge;

        // 0x5 is the icon bit plus the full bit, so changing only showBadge leaves the glyph
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindings.setTextWithTypeface(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null showBadge into false, so the third argument is true, the same
            // as for showBadge false. showBadge true passes false. Mask 0x6 is the badge bit plus
            // the full bit.
            ViewBindings.setVisibility(this.mboundView2, (Boolean) null, !safeUnbox(showBadge));
        }
    }
}
