/*
 * Feeds TabItem rows into PageAdapter and supplies each tab's title: setTabs passes the list
 * through setItems, and getTitle reads the item's own title.
 */
package app.core.ui.databinding.tabs;

import androidx.annotation.Nullable;

import java.util.List;

import app.databinding3.adapter.CategoryListItem;
import app.databinding3.pager.PageAdapter;
import common.app.ui.databinding.tabs.TabItem;

/**
 * Pager adapter for pages under a TabLayout: the items are {@link TabItem}s (or their
 * {@link TabEntry} form) and each tab shows its item's title.
 */
public class TabAdapter extends PageAdapter {

    public void setTabs(List<? extends TabItem> tabs) {
        setItems(tabs);
    }

    @Nullable
    @Override
    protected CharSequence getTitle(CategoryListItem item) {
        // Items that are not TabItem fall back to PageAdapter's title.
        return item instanceof TabItem ? ((TabItem) item).getTitle() : super.getTitle(item);
    }
}
