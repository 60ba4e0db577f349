package lib.app.uikit;

import belmevo.app.R;

/**
 * Theme attribute ids the code resolves at run time. Each field is the generated R value, so the
 * files under res/ stay the one source of the ids.
 */
public final class ColorIds {
    public static final int portraitOnPhone = R.attr.portraitOnPhone;

    private ColorIds() {
    }
}
