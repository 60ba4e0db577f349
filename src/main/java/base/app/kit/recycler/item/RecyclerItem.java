/*
 * Adds nothing to CategoryListItem: the constructor passes the layout id and the bound object
 * straight to it.
 */
package base.app.kit.recycler.item;

import app.databinding3.adapter.CategoryListItem;

/**
 * A row of a search data module's list: the layout that shows it and the object bound to it.
 */
public class RecyclerItem extends CategoryListItem {
    public RecyclerItem(int layoutId, Object data) {
        super(layoutId, data);
    }
}
