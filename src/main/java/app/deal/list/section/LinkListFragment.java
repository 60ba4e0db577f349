/*
 * Shows a paged grid of deal links in a RecyclerView. onBindingReady wires a LinkAdapter with one
 * binder per row layout and a grid layout manager. bindValues then hands the items and load state
 * to LinkDataBinder, which rebuilds the rows.
 */
package app.deal.list.section;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.deal.remote.model.detail.LinkItem;
import app.resource.drawable.DealResourceIds;
import app.resource.drawable.DimenIds;
import app.ids.LayoutIds;
import deal.item.DealStoreItemBinder;
import app.paging.PagedList;
import app.core.ui.binding.ListBinding;
import app.ui.binding4.ArrayBinder;
import app.ui.binding4.ListBinder;
import app.ui.binding4.NoOpBinder;
import app.databinding3.BindingScope;

import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class LinkListFragment<T extends PagedList<LinkItem> & DealStoreItemBinder.StoreItemHost> extends ListBinder<T> {
    public LinkListFragment() {
        super(false);
    }

    @Override
    public void onBindingReady(@NonNull ListBinding binding) {
        super.onBindingReady(binding);
        RecyclerView rc = binding.recyclerView;
        //adapter
        LinkAdapter adapter = new LinkAdapter(this);
        // These three layout ids are exactly the row types LinkDataBinder emits; a row with an
        // unregistered id would have no binder.
        adapter.registerBinder(LayoutIds.item_common_link, new DealStoreItemBinder());
        adapter.registerBinder(LayoutIds.progress_item, new NoOpBinder());
        adapter.registerBinder(LayoutIds.item_common_text, new ArrayBinder());
        //layoutManager
        YQGridLayoutManager layoutManager = new YQGridLayoutManager(rc.getContext(), ResourceUtils.getIntegerById(DealResourceIds.deals_links_span_count));
        layoutManager.setLeftMargin(ResourceUtils.getAdjustedSize(ResourceUtils.getDimenPixelSize(DimenIds.card_margin)));
        RecyclerViewSetup.configure(rc, layoutManager, null, adapter);
    }

    @Override
    protected void bindValues(@NonNull BindingScope scope, @NonNull T item, @NonNull ListBinding binding) {
        super.bindValues(scope, item, binding);
        // The binder receives the list itself so it can check canLoadMore and attach the list to
        // each row.
        scope.bindPair(item.getItems(), item.getState(), new LinkDataBinder(this, binding, item));
    }
}
