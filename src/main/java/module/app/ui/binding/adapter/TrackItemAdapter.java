package module.app.ui.binding.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.core.ui.databinding.adapter.diff.DiffCallback;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;

/**
 * Adapter of the tracking number list on the main page. A new list is diffed against the shown
 * one through the row binders (TrackMainItemBinder compares numbers), so a refresh of one number
 * redraws that card only.
 */
public class TrackItemAdapter extends BaseCategoryAdapter {

    @Override
    protected DiffUtil.DiffResult calculateDiff(@Nullable List<CategoryListItem> oldItems, @Nullable List<CategoryListItem> newItems) {
        return DiffUtil.calculateDiff(new DiffCallback(oldItems, newItems, getBinders()));
    }
}
