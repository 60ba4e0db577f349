/*
 * Declares the bindable logo url, store name and click listener of one store cell, with abstract
 * setters that an implementing subclass provides.
 */
package app.deal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for one store cell of the recommended stores row (item_deals_main_store_cell):
 * the store logo over the store name.
 */
public abstract class DealItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String imageUrl;
    @Bindable
    protected String merchantName;
    /**
     * The store name is text only; the cell's reaction to a tap comes entirely from this listener.
     */
    @Bindable
    protected View.OnClickListener onClickListener;

    protected DealItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Url of the store logo; null shows the placeholder.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setMerchantName(@Nullable String merchantName);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
