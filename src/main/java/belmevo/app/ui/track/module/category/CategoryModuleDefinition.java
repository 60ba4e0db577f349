/*
 * Supplies the category module's view types and rows to the module framework. getViewAdapters maps
 * three layout ids to binders, and getItems turns the view model's current data into matching
 * rows: a title, the chip group, and a bottom spacer. Every layout id used in getItems has a
 * binder registered here, so the two methods must change together.
 */
package belmevo.app.ui.track.module.category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding3.BaseBinder;
import app.ui.binding4.ArrayBinder;
import app.databinding3.adapter.CategoryListItem;
import app.res.keys.AppConstants;
import app.databinding2.BR;
import app.resource.drawable.DimenIds;
import app.ids.LayoutIds;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.utils.ResourceUtils;

/**
 *
 * 分类的ModuleDefinition
 */
public class CategoryModuleDefinition implements ModuleItemProvider<TrackSearchCategoryModuleViewModel> {
    @Override
    public Map<Integer, BaseBinder> getViewAdapters() {
        Map<Integer, BaseBinder> map = new HashMap<>();
        map.put(LayoutIds.item_track_search_category_title, new ArrayBinder());
        map.put(LayoutIds.item_track_search_category_group, new CategoryGroupModule());
        map.put(LayoutIds.item_track_search_category_margin, new ArrayBinder());
        return map;
    }

    @Override
    public List<CategoryListItem> getItems(TrackSearchCategoryModuleViewModel viewModel) {
        List<CategoryListItem> items = new ArrayList<>();
        Pair<TrackSearchCategoryModuleViewModel, List<String>> dataPair = viewModel.dataField.getValue();

        // Null data means the input is not empty or the history is empty (see the view model), so
        // the module shows no rows.
        if (dataPair == null) {
            return items;
        }
        items.add(new CategoryListItem(LayoutIds.item_track_search_category_title, new Pair[]{Pair.of(BR.text, AppConstants.titles.get())}));
        // The whole pair is the row's data; CategoryGroupModule takes the view model and the
        // string list from it.
        items.add(new CategoryListItem(LayoutIds.item_track_search_category_group, dataPair));
        // The spacer row binds its margin variable to the margin_8 dimension converted to pixels.
        items.add(new CategoryListItem(LayoutIds.item_track_search_category_margin, new Pair[]{Pair.of(BR.margin, ResourceUtils.getDimenPixelSize(DimenIds.margin_8))}));
        return items;
    }
}
