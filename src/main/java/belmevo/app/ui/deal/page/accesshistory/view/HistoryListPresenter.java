/*
 * Sets up the history recycler and keeps its rows in step with the pager. onBindingReady builds an
 * AccessHistoryDiffer adapter with binders for history rows and the progress row, and attaches it
 * with a linear layout. bindValues then registers a HistoryLoadCallback that rebuilds the rows
 * whenever the pager's items or load state change. The adapter must be in place first, because
 * bindValues reads it back from the recycler.
 */
package belmevo.app.ui.deal.page.accesshistory.view;

import app.paging.SinglePagedList;
import belmevo.app.R;
import app.model.shipment.ShipmentDetail;
import app.core.ui.binding.ListBinding;
import app.ui.binding4.ListBinder;
import app.ui.binding4.NoOpBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;

import belmevo.app.ui.deal.page.accesshistory.view.item.HistoryItemBinder;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

public class HistoryListPresenter<T extends SinglePagedList<ShipmentDetail> & belmevo.app.ui.deal.page.accesshistory.view.item.HistoryItemBinder.ViewModelHolder> extends ListBinder<T> {
    HistoryListPresenter() {
        super(true);
    }
    @Override
    public void onBindingReady(ListBinding binding) {
        super.onBindingReady(binding);
        BaseCategoryAdapter adapter = new AccessHistoryDiffer(this);
        adapter.register(R.layout.item_deal_access_history_default, new HistoryItemBinder());
        adapter.register(R.layout.progress_item, new NoOpBinder());
        RecyclerViewSetup.configureLinear(binding.recyclerView, adapter);
    }
    @Override
    protected void bindValues(BindingScope scope, T pager, ListBinding binding) {
        super.bindValues(scope, pager, binding);
        BaseCategoryAdapter adapter =
                (BaseCategoryAdapter)binding.recyclerView.getAdapter();
        // If onBindingReady has not attached an adapter, no update callback is registered.
        if (adapter==null)  return;
        //列表变化时更新
        scope.notifyAndBindPair(pager.items,pager.getState(),new HistoryLoadCallback(this,adapter,pager));
    }
}
