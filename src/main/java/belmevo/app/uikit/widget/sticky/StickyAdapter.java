/*
 * Sends a list to setStickyItems when every element is a StickyHeaderItem, and otherwise to the
 * plain setItems of StickyHeaderAdapter.
 */
package belmevo.app.uikit.widget.sticky;

import androidx.annotation.Nullable;

import java.util.List;

import app.databinding3.adapter.CategoryListItem;

/**
 * Sticky-header list adapter fed with {@link StickyItem}s: setItems also works out the sections
 * from the items' headers.
 */
public class StickyAdapter extends StickyHeaderAdapter {

    @SuppressWarnings("unchecked")
    @Override
    public void setItems(@Nullable List<? extends CategoryListItem> items) {
        // A single item of another type sends the whole list down the plain path, and a null list
        // goes there too.
        if (items != null && allSticky(items)) {
            // The unchecked cast holds because allSticky has checked each element.
            setStickyItems((List<? extends StickyHeaderItem>) items);
        } else {
            super.setItems(items);
        }
    }

    private static boolean allSticky(List<? extends CategoryListItem> items) {
        // An empty list passes this check, so it takes the sticky path.
        for (CategoryListItem item : items) {
            if (!(item instanceof StickyHeaderItem)) {
                return false;
            }
        }
        return true;
    }
}
