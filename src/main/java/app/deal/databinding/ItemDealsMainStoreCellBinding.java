/*
 * Binds one store cell in the recommended list: a merchant logo loaded from a url, the merchant
 * name, and a click listener on the whole cell. Setters store into the fields inherited from
 * DealItemBinding, OR one dirty bit under the lock and request a rebind. executeBindings snapshots
 * and clears the bits, then updates only the views whose mask matches. No views are found by id
 * and nothing observable is watched, so onFieldChange always returns false.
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
import app.resource.drawable.DrawableIds;
import app.ui.binding.adapter.ImageBindings;

/**
 * Binding of item_deals_main_store_cell. Dirty bits: imageUrl 0x1, merchantName 0x2,
 * onClickListener 0x4; 0x8 means rebind everything.
 */
public class ItemDealsMainStoreCellBinding extends DealItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView logoView;
    @NonNull
    private final TextView nameView;
    /**
     * All bits set marks everything pending until the constructor's invalidateAll sets the
     * full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemDealsMainStoreCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the cell (0), the logo (1) and the name (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDealsMainStoreCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills logo, name and listener even when a caller sets only some
        // of the variables.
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
        // Ids this layout does not declare return false; a value of the wrong type for a known id
        // fails at the cast.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.merchantName == variableId) {
            setMerchantName((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // Setting the same url again still marks 0x1, so loadImage is called again on the next
            // pass; no equality check is made here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setMerchantName(@Nullable String merchantName) {
        this.merchantName = merchantName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.merchantName);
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
        // The locked read-and-clear keeps bits set by a setter during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        String merchantName = this.merchantName;
        View.OnClickListener onClickListener = this.onClickListener;

        // Example: setImageUrl leaves 0x1, and 0x1 & 0x9 is nonzero, so the logo is loaded while
        // the name and listener are skipped; 0x8 from invalidateAll loads it too.
        if ((dirtyFlags & 0x9L) != 0) {
            // An empty url shows the loading picture in place of the logo.
            ImageBindings.loadImage(this.logoView, imageUrl, getDrawableFromResource(this.logoView, DrawableIds.drawable_product_loading), getDrawableFromResource(this.logoView, DrawableIds.drawable_product_loading), null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, merchantName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener goes on the root layout, so a tap anywhere on the cell reaches it; null
            // leaves the cell with no listener.
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }
}
