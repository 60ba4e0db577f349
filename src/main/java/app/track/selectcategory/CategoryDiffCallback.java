/*
 * DiffUtil callback comparing two lists of CategoryListItem wrappers by their inner item. Only
 * pairs whose inner items are both CategoryItem can match. They count as the same item when their
 * category strings are equal, and as the same contents when the selected flag is unchanged. A
 * selection change therefore redraws the row instead of replacing it.
 */
package app.track.selectcategory;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.databinding3.adapter.CategoryListItem;

public class CategoryDiffCallback extends DiffUtil.Callback {
    private List<CategoryListItem> oldList;
    private List<CategoryListItem> newList;

    public CategoryDiffCallback(List<CategoryListItem> oldCategories, List<CategoryListItem> newCategories) {
        this.oldList = oldCategories;
        this.newList = newCategories;
    }
    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition).getItem();
        Object newItem = newList.get(newItemPosition).getItem();

        //是CategoryItem时，判断是否选择的标志位变化了
        if (oldItem instanceof CategoryItem && newItem instanceof CategoryItem) {
            return ((CategoryItem) oldItem).getSelected() == ((CategoryItem) newItem).getSelected();
        }
        // DiffUtil asks about contents only after areItemsTheSame returns true, so
        // non-CategoryItem pairs never reach this fallback.
        return true;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition).getItem();
        Object newItem = newList.get(newItemPosition).getItem();

        //是CategoryItem时，判断category是否相同
        if (oldItem instanceof CategoryItem && newItem instanceof CategoryItem) {
            return ((CategoryItem) oldItem).getCategory().equals(((CategoryItem) newItem).getCategory());
        }
        // Any other pair counts as different items, so DiffUtil removes and reinserts such rows
        // rather than rebinding them in place.
        return false;
    }
}
