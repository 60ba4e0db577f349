/*
 * Groups the toolbar menu ids under one class that cannot be instantiated.
 */
package app.common.databinding;

import belmevo.app.R;

/**
 * Menu resource ids that toolbars inflate. Each field is the generated R value, so the files under
 * res/ stay the one source of the ids.
 */
public final class MenuLayouts {
    public static final int menu_common = R.menu.menu_common;
    public static final int menu_common_word = R.menu.menu_common_word;

    /**
     * No instances: only the constants are used.
     */
    private MenuLayouts() {
    }
}
