/*
 * Compares old and new lists of category list items for DiffUtil. Two items count as the same
 * entry when they share a layout id and their data objects have the same class. Their contents
 * count as unchanged when those data objects are equal.
 */
package app.deal.main.home.sections;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import app.databinding3.adapter.CategoryListItem;

public class DealsDiffCallback extends DiffUtil.Callback {
    private List<CategoryListItem> oldItems;
    private List<CategoryListItem> newItems;

    public DealsDiffCallback(List<CategoryListItem> oldList, List<CategoryListItem> newList){
        oldItems = oldList;
        newItems = newList;
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final CategoryListItem oldItem = oldItems.get(oldItemPosition);
        final CategoryListItem newItem = newItems.get(newItemPosition);
        if(oldItem.layoutId != newItem.layoutId) return false;

        Object d1 = oldItem.getData();
        Object d2 = newItem.getData();
        // Only the class is compared, so two different merchants in the same layout match as one
        // entry whose content then differs. Both data values are dereferenced here, so each item
        // needs non-null data.
        return d1.getClass().equals(d2.getClass());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Matched items are reported as changed when their data differs.
        return Objects.equals(oldItems.get(oldItemPosition).getData(),
                newItems.get(newItemPosition).getData());
    }
}
