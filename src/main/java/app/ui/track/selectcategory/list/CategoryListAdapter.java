/*
 * List adapter for category selection. It registers one row binder for parent rows and one for
 * child rows, both sharing the binder's view model. List updates are computed with DiffUtil and
 * the category diff callback.
 */
package app.ui.track.selectcategory.list;

import androidx.recyclerview.widget.DiffUtil;

import app.databinding3.BaseBinder;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;

import app.ids.LayoutIds;
import app.track.selectcategory.CategoryDiffCallback;
import app.track.selectcategory.CategoryItemBinder;
import app.track.selectcategory.StringCategoryBinder;

import java.util.List;
import java.util.Map;

class CategoryListAdapter extends BaseCategoryAdapter {
    final TrackSelectCategoryBinder presenter;

    CategoryListAdapter(TrackSelectCategoryBinder presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void registerBinders(Map<Integer, BaseBinder> binderLookup) {
        // These keys must match the layout ids on list items: parent ids come from the binder's
        // loop and child ids from the child converter. An item with any other id has no entry in
        // this map.
        binderLookup.put(LayoutIds.item_track_select_category_parent, new CategoryItemBinder(presenter.viewModel));
        binderLookup.put(LayoutIds.item_track_select_category_child, new StringCategoryBinder(presenter.viewModel));
    }

    @Override
    protected DiffUtil.DiffResult calculateDiff(List<CategoryListItem> oldList, List<CategoryListItem> newList) {
        return DiffUtil.calculateDiff(new CategoryDiffCallback(oldList, newList));
    }
}
