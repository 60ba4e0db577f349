/*
 * Retry click listener for ListBinder: any click asks the bound PagedList to load more items.
 */
package app.ui.binding4;

import android.view.View;

import app.paging.PagedList;

class ClickHandler implements View.OnClickListener {
    final ListBinder binder;
    final PagedList action;
    ClickHandler(ListBinder binder, PagedList action) {
        this.binder = binder;
        this.action = action;
    }
    @Override
    public void onClick(View v) {
        action.loadMore();
    }
}
