/*
 * Adds no behaviour; the constructor passes the layout, the bound data and the header key straight
 * to StickyHeaderItem.
 */
package belmevo.app.uikit.widget.sticky;

/**
 * A row of the carrier lists with sticky section headers; header is the key of its section.
 */
public class StickyItem extends StickyHeaderItem {
    public StickyItem(int layoutId, Object data, String header) {
        super(layoutId, data, header);
    }
}
