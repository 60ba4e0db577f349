/*
 * Load-more scroll listener for ListBinder that forwards LoadMoreScrollListener's onLoadMore
 * trigger to the bound PagedList's loadMore.
 */
package app.ui.binding4;

import app.paging.PagedList;
import belmevo.app.uikit.widget.recycler.LoadMoreScrollListener;

class ScrollHandler extends LoadMoreScrollListener {
    final ListBinder binder;
    final PagedList action;

    ScrollHandler(ListBinder binder, PagedList action) {
        this.binder = binder;
        this.action = action;
    }

    @Override
    protected void onLoadMore() {
        action.loadMore();
    }
}
