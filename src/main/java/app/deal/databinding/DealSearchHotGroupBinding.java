/*
 * Exposes the list of hot search words as a RecyclerView field, with no bindable variables;
 * whoever fills the list sets its adapter and layout.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the group of hot search words (item_deal_search_input_hot_search_group): one
 * wrapping list of word chips. The presenter fills the list; the layout binds no variables.
 */
public abstract class DealSearchHotGroupBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;

    protected DealSearchHotGroupBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Public and final, so callers reach the list directly and set its adapter and layout
        // manager themselves.
        this.recyclerView = recyclerView;
    }
}
