/*
 * Adapter for the link list that keeps a back reference to its LinkListFragment and computes list
 * updates with DiffUtil.
 */
package app.deal.list.section;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.core.ui.databinding.adapter.diff.DiffCallback;

import java.util.List;

class LinkAdapter extends BaseCategoryAdapter {
    final LinkListFragment fragment;

    LinkAdapter(LinkListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Diff rules come from the base adapter's comparator; null old or new lists are passed
     * straight to DiffCallback.
     */
    @Override
    protected DiffUtil.DiffResult calculateDiff(@Nullable List<CategoryListItem> oldItems, @Nullable List<CategoryListItem> newItems) {
        return DiffUtil.calculateDiff(new DiffCallback(oldItems, newItems, getItemComparator()));
    }
}
