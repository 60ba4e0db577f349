/*
 * Holds the two included bindings of the pad row so callers can reach them as fields; the concrete
 * subclass maps the layout, fills both from its binding slots and drives their passes.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the pad row of the deals main page (item_deals_main_store_link_for_pad),
 * which shows the recommended stores (an included item_deals_main_store) beside the hot links (an
 * included item_deals_main_link).
 */
public abstract class MainSectionsBinding extends ViewDataBinding {

    // included bindings
    public final RecommendStoresBinding recommendStores;
    public final ActionsBinding actions;

    protected MainSectionsBinding(Object bindingComponent, View root, int localFieldCount
        , ActionsBinding actions
        , RecommendStoresBinding recommendStores
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actions = actions;
        this.recommendStores = recommendStores;
    }
}
