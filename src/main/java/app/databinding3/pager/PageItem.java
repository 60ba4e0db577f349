/*
 * Adds a title to a list item so that PageAdapter can show it as the page title.
 */
package app.databinding3.pager;

import app.databinding3.adapter.CategoryListItem;

/**
 * One page of a pager: the layout of the page, the object bound to it and the title of the page.
 */
public class PageItem extends CategoryListItem {
    /**
     * May be null; the pager then shows no title for this page.
     */
    private final String title;

    public PageItem(int layoutId, Object data, String title) {
        super(layoutId, data);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
