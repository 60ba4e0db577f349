/*
 * Turns the hot-word list held by the view model into list rows and supplies the binders that draw
 * them. getViewAdapters maps each of the three layout ids this module emits to a binder, and
 * buildItems reads the current dataField value and emits rows with those same ids, so the two
 * methods must stay in step when a layout is added or removed.
 */
package belmevo.app.ui.deal.module.hot;

import app.resource.drawable.DimenIds;
import app.ids.LayoutIds;
import app.deal.search.DealSearchItemFactory;
import app.res.keys.AppStrings;
import app.ui.binding4.ArrayBinder;
import app.ui.binding4.BindingParams;
import app.databinding3.BaseBinder;
import app.databinding3.adapter.CategoryListItem;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealSearchHotModuleDelegate implements ModuleItemProvider<DealSearchHotModuleViewModel> {
    @Override
    public Map<Integer, BaseBinder> getViewAdapters() {
        Map<Integer, BaseBinder> viewTypeMap = new HashMap<>();
        viewTypeMap.put(LayoutIds.item_deal_search_hot_title, new ArrayBinder());
        viewTypeMap.put(LayoutIds.item_deal_search_input_hot_search_group, new HotItemGroupPresenter());
        viewTypeMap.put(LayoutIds.item_common_extra_margin, new ArrayBinder());
        return viewTypeMap;
    }

    @Override
    public List<CategoryListItem> buildItems(DealSearchHotModuleViewModel viewModel) {
        List<String> hotWords = viewModel.dataField.getValue();
        List<CategoryListItem> items = new ArrayList<>();
        // A null or empty word list yields no rows at all, so the title and spacer stay hidden
        // while there is nothing to show.
        if (hotWords == null || hotWords.size() == 0) {
            return items;
        }
        CategoryListItem categoryListItem = DealSearchItemFactory.createSearchHotTitleItem(AppStrings.hotSearchTitle.get());
        items.add(categoryListItem);
        // The whole word list travels as one row, paired with the view model so
        // HotItemGroupPresenter can lay out every word and let chip clicks reach the view model.
        items.add(new CategoryListItem(LayoutIds.item_deal_search_input_hot_search_group, Pair.of(viewModel, hotWords)));
        items.add(new CategoryListItem(LayoutIds.item_common_extra_margin, BindingParams.createIntParam(ResourceUtils.get(DimenIds.margin_8))));

        return items;
    }
}
