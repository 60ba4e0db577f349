/*
 * Maps each ShipmentDetail to a row of the default history item layout. Each detail is paired with
 * the callback's pager, so HistoryItemBinder receives both the record and, through the pager, the
 * view model holder.
 */
package belmevo.app.ui.deal.page.accesshistory.view;

import belmevo.app.R;
import app.model.shipment.ShipmentDetail;
import app.databinding3.adapter.CategoryListItem;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;

//列表转换
class HistoryItemConverter
        implements CollectionUtils2.Converter<ShipmentDetail, CategoryListItem> {
    final HistoryLoadCallback loadCallback;
    HistoryItemConverter(HistoryLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
    @Override
    public CategoryListItem convert(ShipmentDetail source) {
        return new CategoryListItem(R.layout.item_deal_access_history_default,
                Pair.of(source, loadCallback.pager)
        );
    }
}
