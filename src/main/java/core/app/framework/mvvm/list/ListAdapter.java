/*
 * Supplies page titles to PageAdapter: a ListItem page gives its stored title, which may be null,
 * and any other item falls back to the base title.
 */
package core.app.framework.mvvm.list;

import androidx.annotation.Nullable;

import app.databinding3.adapter.CategoryListItem;
import app.databinding3.pager.PageAdapter;

/**
 * Pager adapter over {@link ListItem} pages; a page's title is its item's title.
 */
public class ListAdapter extends PageAdapter {

    @Nullable
    @Override
    protected CharSequence getTitle(CategoryListItem item) {
        return item instanceof ListItem ? ((ListItem) item).getTitle() : super.getTitle(item);
    }
}
