/*
 * Shows paged products in a grid. onBindingReady creates a ProductAdapter, registers one binder
 * per row layout, sets it on the RecyclerView and installs a grid layout manager. bindValues
 * passes the items and load state to ProductDataBinder, which builds and submits the rows.
 */
package app.deal.list.section;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.deal.remote.model.detail.ProductItem;
import app.resource.drawable.DealResourceIds;
import app.resource.drawable.DimenIds;
import app.ids.LayoutIds;
import deal.item.DealProductLinkBinder;
import app.paging.PagedList;
import app.core.ui.binding.ListBinding;
import app.ui.binding4.ArrayBinder;
import app.ui.binding4.ListBinder;
import app.ui.binding4.NoOpBinder;
import app.databinding3.BindingScope;

import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class ProductListFragment<T extends PagedList<ProductItem> & DealProductLinkBinder.ProductLinkHost> extends ListBinder<T> {
    public ProductListFragment() {
        super(false);
    }

    @Override
    public void onBindingReady(@NonNull ListBinding binding) {
        super.onBindingReady(binding);
        RecyclerView rc = binding.recyclerView;
        //adapter
        ProductAdapter adapter = new ProductAdapter(this);
        // Product rows use DealProductLinkBinder, which matches the ProductLinkHost bound on T;
        // progress rows get NoOpBinder and text rows use ArrayBinder.
        adapter.registerBinder(LayoutIds.item_common_product, new DealProductLinkBinder());
        adapter.registerBinder(LayoutIds.progress_item, new NoOpBinder());
        adapter.registerBinder(LayoutIds.item_common_text, new ArrayBinder());
        rc.setAdapter(adapter);

        //layoutManager
        YQGridLayoutManager layoutManager = new YQGridLayoutManager(rc.getContext(), ResourceUtils.getIntegerById(DealResourceIds.deal_grid_space_count));
        layoutManager.setLeftMargin(ResourceUtils.getAdjustedSize(ResourceUtils.getDimenPixelSize(DimenIds.card_margin)));
        RecyclerViewSetup.configure(rc, layoutManager, null, adapter);
    }

    @Override
    protected void bindValues(@NonNull BindingScope scope, @NonNull T item, @NonNull ListBinding binding) {
        super.bindValues(scope, item, binding);
        // Passing the list itself lets ProductDataBinder check canLoadMore and pair the list with
        // each product.
        scope.bindPair(item.getItems(), item.getState(), new ProductDataBinder(this, binding, item));
    }
}
