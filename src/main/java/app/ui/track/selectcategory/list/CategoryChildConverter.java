/*
 * Maps each child category name to a list item with the child row layout. The binder's loader uses
 * it to append child rows under a selected parent.
 */
package app.ui.track.selectcategory.list;

import app.databinding3.adapter.CategoryListItem;

import app.ids.LayoutIds;

import belmevo.app.fundamental.Tools.CollectionUtils2;

class CategoryChildConverter implements CollectionUtils2.Converter<String, CategoryListItem> {
    final TrackSelectCategoryBinder presenter;

    CategoryChildConverter(TrackSelectCategoryBinder presenter) {
        this.presenter = presenter;
    }

    @Override
    public CategoryListItem convert(String data) {
        return new CategoryListItem(LayoutIds.item_track_select_category_child, data);
    }
}
