/*
 * Binds a category cell: an icon given as a drawable resource id, a title, and a click listener on
 * the whole cell. setVariable routes by BR id to typed setters, which store into fields the parent
 * declares, set bits 0x1, 0x2 or 0x4 and request a rebind. executeBindings copies and clears the
 * bits, then rewrites each view whose bit, or the full-rebind bit 0x8, is set; an icon of 0 clears
 * the image.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

/**
 * Binding of item_deals_main_product_category_cell. Dirty bits: title 0x1, icon 0x2,
 * onClickListener 0x4; 0x8 means rebind everything.
 */
public class ItemDealsMainProductCategoryCellBinding extends CategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemDealsMainProductCategoryCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the cell (0), the icon (1) and the title (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDealsMainProductCategoryCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Only the full-rebind bit is needed, because every test in executeBindings
                // includes 0x8.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for the three known ids; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.icon == variableId) {
            // icon is a primitive, so null throws NullPointerException from the unboxing.
            setIcon(((Integer) variable).intValue());
        }
        else if (BR.onClickListener == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException here.
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIcon(int icon) {
        // The id is stored as a plain int, and executeBindings treats 0 as no icon.
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during the
        // pass marks its view for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        int icon = this.icon;
        View.OnClickListener onClickListener = this.onClickListener;

        // 0x9 is title (0x1) or full rebind (0x8). For example, setIcon alone leaves 0x2, so the
        // title is left as it is and only the icon branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0xa is icon (0x2) or full rebind. On the first pass an icon still at 0 goes to the
        // clearing branch.
        if ((dirtyFlags & 0xaL) != 0) {
            // 0 clears the icon; setImageResource(0) would leave the old one in place.
            if (icon != 0) {
                this.iconView.setImageResource(icon);
            } else {
                this.iconView.setImageDrawable(null);
            }
        }
        // 0xc is onClickListener or full rebind; a null listener removes any earlier one, and a
        // non-null one also makes the cell clickable.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }
}
