/*
 * Extends CategoryListItem with an optional, fixed title that ListAdapter returns as the page's
 * title.
 */
package core.app.framework.mvvm.list;

import app.databinding3.adapter.CategoryListItem;

/**
 * One page of a paged list: the layout of the page, the object bound to it and, for pages shown
 * under tabs, the tab title.
 */
public class ListItem extends CategoryListItem {
    private final String title;

    public ListItem(int layoutId, Object data) {
        // The title is null, so ListAdapter returns null as this page's title.
        this(layoutId, data, null);
    }

    public ListItem(int layoutId, Object data, String title) {
        super(layoutId, data);
        this.title = title;
    }

    /**
     * Null for a page created without a title.
     */
    public String getTitle() {
        return title;
    }
}
