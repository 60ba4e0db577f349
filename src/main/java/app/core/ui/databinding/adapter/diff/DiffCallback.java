/*
 * Adapts ItemDiffCallback comparisons to DiffUtil.Callback for lists of CategoryListItem. DiffUtil
 * asks for the two sizes and then calls the two comparison methods with positions, which are
 * looked up in the stored lists and handed to the comparator. When binders are given instead of a
 * comparator, BinderComparator chooses for each row either that layout's binder or plain equality.
 */
package app.core.ui.databinding.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.common.binding.core.list.diff.ItemDiffCallback;
import app.databinding3.BaseBinder;
import app.databinding3.adapter.CategoryListItem;

/**
 * DiffUtil callback over two lists of rows. Either list may be null, which counts as empty. Rows
 * are compared by a comparator, or by the binders of their layouts.
 */
public class DiffCallback extends DiffUtil.Callback {
    private final List<CategoryListItem> oldItems;
    private final List<CategoryListItem> newItems;
    private final ItemDiffCallback<? super CategoryListItem> comparator;

    public DiffCallback(List<CategoryListItem> oldItems, List<CategoryListItem> newItems,
                        ItemDiffCallback<? super CategoryListItem> comparator) {
        // A null list is replaced by an empty one, so a null old list and three new rows give
        // sizes 0 and 3, and every row is reported as inserted.
        this.oldItems = oldItems != null ? oldItems : Collections.<CategoryListItem>emptyList();
        this.newItems = newItems != null ? newItems : Collections.<CategoryListItem>emptyList();
        // A null comparator is stored as it is and throws NullPointerException only when DiffUtil
        // first compares rows.
        this.comparator = comparator;
    }

    /**
     * Rows with different layouts differ. Rows of one layout are compared by that layout's binder
     * when it is an {@link ItemDiffCallback}, otherwise by equals of their data.
     */
    public DiffCallback(List<CategoryListItem> oldItems, List<CategoryListItem> newItems,
                        Map<Integer, ? extends BaseBinder> binders) {
        this(oldItems, newItems, new BinderComparator(binders));
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return comparator.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return comparator.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    /**
     * Compares rows through the binder registered for their layout.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class BinderComparator implements ItemDiffCallback<CategoryListItem> {
        final Map<Integer, ? extends BaseBinder> binders;

        BinderComparator(Map<Integer, ? extends BaseBinder> binders) {
            this.binders = binders;
        }

        @Override
        public boolean areItemsTheSame(CategoryListItem oldItem, CategoryListItem newItem) {
            // Rows of different layouts are never the same item, which also keeps their data away
            // from a binder made for another layout.
            if (oldItem.layoutId != newItem.layoutId) {
                return false;
            }
            ItemDiffCallback callback = callbackOf(oldItem.layoutId);
            if (callback != null) {
                return callback.areItemsTheSame(oldItem.getData(), newItem.getData());
            }
            return equal(oldItem.getData(), newItem.getData());
        }

        @Override
        public boolean areContentsTheSame(CategoryListItem oldItem, CategoryListItem newItem) {
            // There is no layout check here because DiffUtil calls areContentsTheSame only for
            // pairs that areItemsTheSame accepted, and those share a layout.
            ItemDiffCallback callback = callbackOf(oldItem.layoutId);
            if (callback != null) {
                return callback.areContentsTheSame(oldItem.getData(), newItem.getData());
            }
            return equal(oldItem.getData(), newItem.getData());
        }

        private ItemDiffCallback callbackOf(int layoutId) {
            // A null map, a layout without a binder, or a binder that is not an ItemDiffCallback
            // all give null, and the row then falls back to equals.
            Object binder = binders == null ? null : binders.get(layoutId);
            return binder instanceof ItemDiffCallback ? (ItemDiffCallback) binder : null;
        }

        private static boolean equal(Object a, Object b) {
            // Null-safe: two nulls are equal, while null and non-null are not.
            return a == null ? b == null : a.equals(b);
        }
    }
}
