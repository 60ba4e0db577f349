/*
 * Binds an icon, a title and a click listener to a category child row. The values live in the
 * icon, title and clickListener fields inherited from CategoryStringBinding, whose setters this
 * class overrides, so a caller holding the base type drives these views. Each setter stores into
 * its inherited field, marks one bit and requests a rebind. executeBindings snapshots and clears
 * the bits, then updates the image, the text or the row listener whose bit, or the full-rebind bit
 * 0x8, is set.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

/**
 * Binding built for item_track_select_category_child: the row (slot 0) carries the click, with the
 * category's icon (1) and name (2).
 * Dirty bits: 0x1 icon, 0x2 title, 0x4 clickListener, 0x8 full rebind.
 */
public class ItemTrackSelectCategoryChildBinding extends CategoryStringBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView iconView;
    private final TextView titleView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackSelectCategoryChildBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackSelectCategoryChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask below (0x9, 0xa and 0xc), so this bit alone redraws all
            // three targets.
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
        // Unknown ids leave variableSet false. A value of the wrong type for a known id fails its
        // cast.
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.title == variableId) {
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
    public void setIcon(Drawable icon) {
        // The inherited field is written before the bit is marked, so the pass that sees the bit
        // reads the new drawable.
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Snapshot and clear under the lock, so a setter that races with this pass sets its bit
        // again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = this.icon;
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;

        // Example: setTitle followed by setClickListener before a frame gives 0x6. 0x6 & 0x9 is 0,
        // so the image stays; 0x6 & 0xa is 0x2, so the text is set; 0x6 & 0xc is 0x4, so the
        // listener is set.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The whole row, not the icon or text, receives the click; a null listener removes it.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
