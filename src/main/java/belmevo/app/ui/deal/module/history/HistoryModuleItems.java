/*
 * Supplies the history module's adapters and rows: two layout ids mapped to ArrayBinder instances,
 * and a row list built from the view model's current data. The rows are a title with a clear
 * action followed by one row per history string, so three stored strings yield four rows.
 */
package belmevo.app.ui.deal.module.history;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lib.res.strings.SearchStrings;
import app.ids.LayoutIds;
import app.deal.search.DealSearchItemFactory;
import app.ui.binding4.ArrayBinder;
import app.databinding3.BaseBinder;
import app.databinding3.adapter.CategoryListItem;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.framework.module.ModuleItemProvider;

public class HistoryModuleItems implements ModuleItemProvider<DealSearchHistoryModuleViewModel> {

    @Override
    public Map<Integer, BaseBinder> getViewAdapters() {
        Map<Integer, BaseBinder> views = new HashMap<>();
        views.put(LayoutIds.item_deal_search_history_title, new ArrayBinder());
        views.put(LayoutIds.item_deal_search_input_history, new ArrayBinder());
        return views;
    }

    @Override
    public List<CategoryListItem> getItems(DealSearchHistoryModuleViewModel data) {
        List<Pair<DealSearchHistoryModuleViewModel, String>> dataList = data.dataField.getValue();

        List<CategoryListItem> items = new ArrayList<>();
        // With no data, or null before any value is set, the module shows nothing at all,
        // including no title.
        if (dataList == null || dataList.size() == 0) return items;
        //title
        DealSearchHistoryModuleViewModel model = dataList.get(0).first;
        items.add(DealSearchItemFactory.createSearchHistoryTitleItem(
                SearchStrings.historyTitle.get(),
                new ClearHistoryClickListener(this, model)));

        items.addAll(CollectionUtils2.convertAll(dataList, new HistoryItemConverter(this)));
        return items;
    }
}
