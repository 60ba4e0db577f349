/*
 * Turns each view-model/text pair into a history row through DealSearchItemFactory, using the text
 * as the row label and giving the row a click listener that keeps the whole pair so the tap can
 * reach the view model.
 */
package belmevo.app.ui.deal.module.history;

import app.deal.search.DealSearchItemFactory;
import app.databinding3.adapter.CategoryListItem;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;

class HistoryItemConverter implements CollectionUtils2.Converter<Pair<DealSearchHistoryModuleViewModel, String>, CategoryListItem> {
    final HistoryModuleItems owner;

    HistoryItemConverter(final HistoryModuleItems owner) {
        this.owner = owner;
    }

    @Override
    public CategoryListItem convert(final Pair<DealSearchHistoryModuleViewModel, String> item) {
        return DealSearchItemFactory.createSearchInputHistoryItem(item.second, new HistoryItemClickListener(this, item));
    }
}
