/*
 * List item carrying a header string on top of its view type and entity; StickyHeaderAdapter
 * groups adjacent items with equal headers into one section.
 */
package belmevo.app.uikit.widget.sticky;

import app.databinding3.adapter.CategoryListItem;

public class StickyHeaderItem extends CategoryListItem {
    public final String header;

    public StickyHeaderItem(int viewType, Object entity, String header) {
        super(viewType, entity);
        this.header = header;
    }
}
