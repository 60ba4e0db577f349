/*
 * Builds the rows of the suggestion module: a title row followed by one clickable keyword row per
 * suggestion held in the view model's dataField. Both layout ids are served by ArrayBinder, and
 * each keyword row carries its text and a click listener as BR-keyed pairs.
 */
package belmevo.app.ui.deal.module.promt;

import app.ids.LayoutIds;
import app.deal.remote.model.Point;
import app.res.keys.AppStrings;
import app.databinding2.BR;
import app.ui.binding4.ArrayBinder;
import app.databinding3.BaseBinder;
import app.databinding3.adapter.CategoryListItem;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.framework.module.ModuleItemProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealSearchPromptModuleDelegate implements ModuleItemProvider<DealSearchPromptModuleViewModel> {
    @Override
    public Map<Integer, BaseBinder> getViewAdapters() {
        Map<Integer, BaseBinder> viewTypeMap = new HashMap<>();
        viewTypeMap.put(LayoutIds.item_deal_search_promt_title, new ArrayBinder());
        viewTypeMap.put(LayoutIds.item_deal_search_prompt, new ArrayBinder());
        return viewTypeMap;
    }

    @Override
    public List<CategoryListItem> buildItems(DealSearchPromptModuleViewModel viewModel) {
        List<Pair<DealSearchPromptModuleViewModel, Point>> points = viewModel.dataField.getValue();
        List<CategoryListItem> items = new ArrayList<>();
        // With no suggestions nothing is shown, not even the title.
        if (points == null || points.size() == 0) {
            return items;
        }
        items.add(new CategoryListItem(LayoutIds.item_deal_search_promt_title, Pair.of(BR.title, AppStrings.promptTitle.get())));
        // Each pair carries the view model that owns it, so the listener posts to that view model.
        // For three points this emits four rows: the title and three keywords.
        for (Pair<DealSearchPromptModuleViewModel, Point> point : points) {
            String keyword = point.second.getPoint();
            DealSearchPromptModuleViewModel vm = point.first;
            PromptItemClickListener listener = new PromptItemClickListener(this, vm, keyword);
            items.add(new CategoryListItem(LayoutIds.item_deal_search_prompt, Pair.of(BR.keyword, keyword), Pair.of(BR.clickListener, listener)));
        }

        return items;
    }
}
