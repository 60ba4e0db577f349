/*
 * Passes each call straight to ResourceUtils, giving views one entry point for icon glyphs and the
 * two typefaces without depending on ResourceUtils directly.
 */
package app.shared.res;

import android.graphics.Typeface;

import app.resource.ResourceUtils;

/**
 * The app's two icon fonts and their glyphs, for IconFontTextView.
 */
public class IconFontUtils {

    /**
     * The glyph for a hex code such as "f00e".
     */
    public static String getIconText(String hexCode) {
        return ResourceUtils.hexToChar(hexCode);
    }

    public static Typeface getIconTypeface() {
        return ResourceUtils.getIconTypeface();
    }

    public static Typeface getCarrierTypeface() {
        return ResourceUtils.getCarrierTypeface();
    }
}
