/*
 * Binds one cell of the store category menu: an icon drawable, a title text and a click handler on
 * the whole cell. Unlike the deal cells, its variables are held in its own private fields. Each
 * setter saves the value, ORs its dirty bit under the lock and asks for a rebind. executeBindings
 * then takes and clears the bits and updates only the matching views.
 */
package app.deal.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

/**
 * Binding of item_deals_store_category, one cell of the store category menu. The menu sets its
 * variables through setVariable only. Dirty bits: title 0x1, icon 0x2, clickHandler 0x4; 0x8 means
 * rebind everything.
 */
public class ItemDealsStoreCategoryBinding extends ViewDataBinding {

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
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private Drawable mIcon;
    @Nullable
    private View.OnClickListener mClickHandler;
    /**
     * All bits stay set until invalidateAll in the constructor narrows them to 0x8, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemDealsStoreCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the cell (0), the icon (1) and the title (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDealsStoreCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Guarantees a first full bind even if the menu never sets a variable.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids the layout does not declare; a value of the wrong type for a known
        // id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setIcon(@Nullable Drawable Icon) {
        // The icon only reaches the view on the next pass, not here.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked snapshot-and-clear keeps bits set by a setter during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        Drawable icon = this.mIcon;
        View.OnClickListener clickHandler = this.mClickHandler;

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Example: setIcon leaves 0x2; 0x2 & 0xa is nonzero, so only the icon is set, while 0x2 &
        // 0x9 and 0x2 & 0xc are zero. A null icon clears the image.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Set on the root layout, so the whole cell is tappable; a null handler leaves it with
            // no listener.
            this.mboundView0.setOnClickListener(clickHandler);
        }
    }
}
