/*
 * Adapter for the chips inside a category group; it registers a generic ArrayBinder for the chip
 * layout, which binds the variable pairs built by CategoryGroupModule.
 */
package belmevo.app.ui.track.module.category;

import java.util.Map;

import app.databinding3.BaseBinder;
import app.ui.binding4.ArrayBinder;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.ids.LayoutIds;

/**
 *
 * 分类的item的adapter
 */

 class CategoryItemAdapter extends BaseCategoryAdapter {
    final CategoryGroupModule groupModule;

    CategoryItemAdapter(CategoryGroupModule groupModule) {
        this.groupModule = groupModule;
    }

    @Override
    protected void registerBinders(Map<Integer, BaseBinder> binderMap) {
        // The key must match the layout id used in CategoryGroupModule.buildItem, or that layout
        // finds no binder here.
        binderMap.put(LayoutIds.item_track_search_cateogry, new ArrayBinder());
    }
}
