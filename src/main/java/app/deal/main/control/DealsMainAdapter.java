/*
 * Gives the deals main category list a diff built from DealsDiffCallback, so the base adapter can
 * compare an old and a new item list when its items are replaced.
 */
package app.deal.main.control;

import androidx.recyclerview.widget.DiffUtil;

import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.deal.main.home.sections.DealsDiffCallback;

import java.util.List;

class DealsMainAdapter extends BaseCategoryAdapter {
    final DealsMainPresenter presenter;

    DealsMainAdapter(DealsMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected DiffUtil.DiffResult calculateDiff(List<CategoryListItem> oldItems, List<CategoryListItem> newItems) {
        return DiffUtil.calculateDiff(new DealsDiffCallback(oldItems, newItems));
    }
}
