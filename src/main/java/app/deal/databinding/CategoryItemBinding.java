/*
 * Declares the bindable title, icon and click listener of one category cell, with abstract setters
 * for an implementing subclass. It also offers a static inflate that creates a detached cell
 * through data binding.
 */
package app.deal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Abstract binding for one product category cell (item_deals_main_product_category_cell): an icon
 * over a title; tapping the cell opens the category.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String title;
    @Bindable
    protected int icon;
    @Bindable
    protected View.OnClickListener onClickListener;

    protected CategoryItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Drawable resource of the icon; 0 leaves the icon empty.
     */
    public abstract void setIcon(int icon);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Inflates a detached cell; the caller adds the root to its page.
     */
    public static CategoryItemBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the root gets no layout params from a
        // parent until the caller adds it. The cast relies on data binding returning this class's
        // implementation for item_deals_main_product_category_cell.
        return (CategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_deals_main_product_category_cell, null, false, DataBindingUtil.getDefaultComponent());
    }
}
