/*
 * Maps products and load state to the product grid's rows and submits them. Products come first,
 * then a progress row while loading, then a no-more-items row when the list is done.
 */
package app.deal.list.section;

import app.deal.remote.model.detail.ProductItem;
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

class ProductDataBinder implements BindingScope.PairComputer<List<ProductItem>, LoadState> {
    final ProductListFragment fragment;
    final ListBinding binding;
    final PagedList item;

    ProductDataBinder(ProductListFragment fragment, ListBinding binding, PagedList item) {
        this.fragment = fragment;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public BindingScope[] compute(List<ProductItem> data, LoadState state) {
        // The adapter is read from the RecyclerView on each call; if none is attached, the update
        // is skipped.
        BaseCategoryAdapter adapter = (BaseCategoryAdapter) binding.recyclerView.getAdapter();
        if (adapter == null) {
            return new BindingScope[0];
        }
        List<ProductItem> tmp = data != null ? data : new ArrayList<>();
        List<CategoryListItem> items = new ArrayList<>();
        for (ProductItem product : tmp) {
            // Every product row carries the paged list alongside the product for its row binder.
            items.add(new CategoryListItem(LayoutIds.item_common_product, Pair.of(product, item)));
        }

        if (state != null && state.getCode() == LoadState.LOADING.getCode()) {
            items.add(new CategoryListItem(LayoutIds.progress_item));
        }
        // The size check keeps the footer off an empty list. For example, 4 products that are not
        // loading, with no more pages, give 5 rows.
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
