/*
 * Displays merchants in a paged grid. onBindingReady creates a MerchantAdapter, registers a binder
 * for each row layout, tunes the RecyclerView and applies a grid layout manager. bindValues feeds
 * the items and load state into MerchantDataBinder, which produces the rows.
 */
package app.deal.list.section;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.deal.remote.model.detail.MerchantItem;
import app.resource.drawable.DealResourceIds;
import app.resource.drawable.DimenIds;
import app.ids.LayoutIds;
import deal.item.DealProductItemBinder;
import app.paging.PagedList;
import app.core.ui.binding.ListBinding;
import app.ui.binding4.ArrayBinder;
import app.ui.binding4.ListBinder;
import app.ui.binding4.NoOpBinder;
import app.databinding3.BindingScope;

import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class MerchantListFragment<T extends PagedList<MerchantItem> & DealProductItemBinder.ProductItemHost> extends ListBinder<T> {
    public MerchantListFragment() {
        super(false);
    }

    @Override
    public void onBindingReady(@NonNull ListBinding binding) {
        super.onBindingReady(binding);
        RecyclerView rc = binding.recyclerView;
        //adapter
        MerchantAdapter adapter = new MerchantAdapter(this);
        adapter.registerBinder(LayoutIds.item_common_merchant, new DealProductItemBinder());
        adapter.registerBinder(LayoutIds.progress_item, new NoOpBinder());
        adapter.registerBinder(LayoutIds.item_common_text, new ArrayBinder());
        // The adapter is attached directly here as well as through RecyclerViewSetup.configure
        // below, so getAdapter returns it from this point on.
        rc.setAdapter(adapter);
        //layout performance
        rc.setHasFixedSize(true);
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Turning off change animations stops rows from cross-fading when a diff reports an item
        // as changed rather than moved or inserted.
        animator.setSupportsChangeAnimations(false);
        rc.setItemAnimator(animator);

        //layoutManager
        YQGridLayoutManager layoutManager = new YQGridLayoutManager(rc.getContext(), ResourceUtils.getIntegerById(DealResourceIds.deals_store_list_span_count));
        layoutManager.setLeftMargin(ResourceUtils.getAdjustedSize(ResourceUtils.getDimenPixelSize(DimenIds.card_margin)));
        RecyclerViewSetup.configure(rc, layoutManager, null, adapter);
    }

    @Override
    protected void bindValues(@NonNull BindingScope scope, @NonNull T item, @NonNull ListBinding binding) {
        super.bindValues(scope, item, binding);
        scope.bindPair(item.getItems(), item.getState(), new MerchantDataBinder(this, binding, item));
    }
}
