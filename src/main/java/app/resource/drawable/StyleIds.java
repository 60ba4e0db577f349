/*
 * Collects style and theme ids under plain names; each field copies the R.style value of the same
 * Java name, so a style renamed in the XML breaks the build here.
 */
package app.resource.drawable;

import belmevo.app.R;

/**
 * Style and theme resource ids. A dot in the XML style name is an underscore here. Each field is
 * the generated R value, so the files under res/ stay the one source of the ids.
 */
public final class StyleIds {
    public static final int MyProgressDialogTheme = R.style.MyProgressDialogTheme;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = R.style.Theme_MaterialComponents_Dialog_Alert_Bridge;
    public static final int YQ_TextAppearance_H6_Secondary = R.style.YQ_TextAppearance_H6_Secondary;
    public static final int YQ_Theme_MaterialComponents_Dialog_CopyNoDialog = R.style.YQ_Theme_MaterialComponents_Dialog_CopyNoDialog;
    public static final int YQ_Theme_MaterialComponents_WhiteStatusBar = R.style.YQ_Theme_MaterialComponents_WhiteStatusBar;

    /**
     * Private: a constants holder, never instantiated.
     */
    private StyleIds() {
    }
}
