/*
 * Exposes the category pager and its indicator row as views, with no bindable variables; whoever
 * fills the pager is responsible for the dots.
 */
package app.deal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Abstract binding for the product category row of the deals main page
 * (item_deals_main_product_category): a pager of category cells and the row of indicator dots
 * under it. The presenter builds the pages and the dots; the layout binds no variables.
 */
public abstract class CategoryBinding extends ViewDataBinding {

    // views
    public final LinearLayout indicator;
    public final ViewPager pager;

    protected CategoryBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout indicator
        , ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        // Nothing in this binding links the pager's pages to the children of indicator; keeping
        // their counts in step is left to the caller.
        this.indicator = indicator;
        this.pager = pager;
    }
}
