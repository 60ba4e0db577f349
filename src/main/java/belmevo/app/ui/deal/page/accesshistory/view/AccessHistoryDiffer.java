/*
 * Adapter for the history list that works out list updates with DiffUtil, comparing old and new
 * category items.
 */
package belmevo.app.ui.deal.page.accesshistory.view;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.core.ui.databinding.adapter.diff.DiffCallback;

//差分计算
class AccessHistoryDiffer extends BaseCategoryAdapter {
    final HistoryListPresenter presenter;
    AccessHistoryDiffer(HistoryListPresenter presenter) {this.presenter = presenter;}
    @Override
    protected DiffUtil.DiffResult computeDiff(List<CategoryListItem> newItems, List<CategoryListItem> oldItems) {
        // The registered binders are passed along with both lists; HistoryItemBinder implements
        // ItemDiffCallback for its rows.
        return DiffUtil.calculateDiff(new DiffCallback(newItems, oldItems,getBinders()));
    }
}
