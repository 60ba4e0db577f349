/*
 * Maps each hot word to a chip row whose binding sets BR.text to the word and BR.clickListener to
 * a HotItemClickListener built for that word.
 */
package belmevo.app.ui.deal.module.hot;

import app.databinding2.BR;
import app.ids.LayoutIds;
import app.databinding3.adapter.CategoryListItem;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;

import java.util.List;

class HotItemConverter implements CollectionUtils2.Converter<String, CategoryListItem> {
    final HotItemGroupPresenter presenter;
    /**
     * The (view model, word list) pair bound to the group row; the click listener reads its first
     * element to post events.
     */
    final Pair<DealSearchHotModuleViewModel, List<String>> owner;

    HotItemConverter(HotItemGroupPresenter presenter, Pair<DealSearchHotModuleViewModel, List<String>> owner) {
        this.presenter = presenter;
        this.owner = owner;
    }

    @Override
    public CategoryListItem convert(String item) {
        Pair[] properties = {Pair.of(BR.text, item),
                Pair.of(BR.clickListener, new HotItemClickListener(this, item))};
        return new CategoryListItem(LayoutIds.item_deal_search_input_hot_search, properties);
    }

}
