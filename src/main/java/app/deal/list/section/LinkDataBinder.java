/*
 * Turns a link list and its load state into adapter rows for LinkListFragment: one link row per
 * item, an optional progress row, then an optional end-of-list text row, all submitted together.
 */
package app.deal.list.section;

import app.deal.remote.model.detail.LinkItem;
import app.ids.LayoutIds;
import app.databinding2.BR;
import app.paging.LoadState;
import app.paging.PagedList;
import app.core.resource.keys.ResKeys;
import app.core.ui.binding.ListBinding;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;

import belmevo.app.fundamental.Tools.a.Pair;

import java.util.ArrayList;
import java.util.List;

class LinkDataBinder implements BindingScope.PairComputer<List<LinkItem>, LoadState> {
    final LinkListFragment fragment;
    final ListBinding binding;
    final PagedList item;

    LinkDataBinder(LinkListFragment fragment, ListBinding binding, PagedList item) {
        this.fragment = fragment;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public BindingScope[] compute(List<LinkItem> data, LoadState state) {
        BaseCategoryAdapter adapter = (BaseCategoryAdapter) binding.recyclerView.getAdapter();
        // If no adapter is attached yet there is nothing to update, so it returns without
        // submitting rows.
        if (adapter == null) {
            return new BindingScope[0];
        }
        List<LinkItem> tmp = data != null ? data : new ArrayList<>();
        List<CategoryListItem> items = new ArrayList<>();
        for (LinkItem product : tmp) {
            // Each row pairs the link with the paged list, which is also the host that the row
            // binder reads.
            items.add(new CategoryListItem(LayoutIds.item_common_link, Pair.of(product, item)));
        }

        if (state != null && state.getCode() == LoadState.LOADING.getCode()) {
            items.add(new CategoryListItem(LayoutIds.progress_item));
        }
        // The footer appears only when paging has ended and there is data. For example, 3 links
        // with canLoadMore false and state LOADING give 5 rows, while 0 links give no footer.
        if (!item.canLoadMore() && tmp.size() != 0) {
            Pair[] pairs = {
                    Pair.of(BR.text, ResKeys.noMoreItems.get())
            };
            items.add(new CategoryListItem(LayoutIds.item_common_text, pairs));
        }
        adapter.submitList(items);
        return new BindingScope[0];
    }
}
