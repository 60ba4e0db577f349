/*
 * Rebuilds the history adapter's rows each time the pager's item list or load state changes. Null
 * or empty data clears the adapter. Otherwise each detail becomes a history row through
 * HistoryItemConverter, and while loading a progress row is appended. No child binding scopes are
 * created.
 */
package belmevo.app.ui.deal.page.accesshistory.view;

import java.util.ArrayList;
import java.util.List;

import app.paging.LoadState;
import app.paging.SinglePagedList;
import belmevo.app.R;
import app.model.shipment.ShipmentDetail;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;

import belmevo.app.fundamental.Tools.CollectionUtils2;

//同步数据
class HistoryLoadCallback
        implements BindingScope.PairComputer<List<ShipmentDetail>, LoadState> {
    final  BaseCategoryAdapter    adapter;
    final  SinglePagedList        pager;
    final  HistoryListPresenter   owner;
    HistoryLoadCallback(HistoryListPresenter owner, BaseCategoryAdapter adapter,
            SinglePagedList pager) {
        this.owner   = owner;
        this.adapter = adapter;
        this.pager   = pager;
    }
    @Override
    public BindingScope[] compute(List<ShipmentDetail> detailModels, LoadState state) {
        // An empty list clears the rows even while loading, so no progress row shows until at
        // least one item exists.
        if (detailModels == null || detailModels.size() == 0) {
            //空列表
            adapter.setItems(new ArrayList<>());
            return new BindingScope[0];
        } else {
            List<CategoryListItem> models = new ArrayList<>();
            models.addAll(CollectionUtils2.map(detailModels, new HistoryItemConverter(this)));
            // Example: three details in the LOADING state give four rows, the last being the
            // progress row; with any other state or a null state they give three rows.
            if (state != null && (( state.getCode() ) == (LoadState.LOADING.getCode()))) {
                models.add(new CategoryListItem(R.layout.progress_item));
            }
            adapter.setItems(models);
        }
        return new BindingScope[0];
    }
}
