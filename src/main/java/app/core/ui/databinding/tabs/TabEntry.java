/*
 * A TabItem that stores its module as the item's data, so getModule returns whatever getData
 * holds.
 */
package app.core.ui.databinding.tabs;

import common.app.ui.databinding.tabs.TabItem;

/**
 * A tab page whose bound object is the module that loads the page's list.
 */
public class TabEntry extends TabItem {
    public TabEntry(int layoutId, Object module, String title) {
        super(layoutId, module, title);
    }

    public Object getModule() {
        return getData();
    }
}
