/*
 * Adds a fixed title to CategoryListItem's layout and data, for an adapter to read as the tab's
 * text; the final field means the title never changes.
 */
package common.app.ui.databinding.tabs;

import app.databinding3.adapter.CategoryListItem;

/**
 * One tab page: the layout of the page, the object bound to it and the title its tab shows.
 */
public class TabItem extends CategoryListItem {
    private final String title;

    public TabItem(int layoutId, Object data, String title) {
        super(layoutId, data);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
