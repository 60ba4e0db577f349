/*
 * Thin facade over ResourceUtils for carrier icons. Callers test a code's range with isCarrier or
 * isPostal. They draw express carriers with getCarrierIconCode in getCarrierTypeface, and other
 * icons with getIconCode in getIconTypeface.
 */
package app.core.resources;

import android.graphics.Typeface;

import app.resource.ResourceUtils;

/**
 * Icon-font helpers for carrier icons: express carriers (codes above 100000) have a glyph in the
 * carrier font, postal carriers (1 to 99999) use logo images, and other icons come from the icon
 * font by hex code.
 */
public class IconFonts {

    /**
     * Typeface for the glyphs from getIconCode; both typefaces come from ResourceUtils.
     */
    public static Typeface getIconTypeface() {
        return ResourceUtils.getIconTypeface();
    }

    public static Typeface getCarrierTypeface() {
        return ResourceUtils.getCarrierTypeface();
    }

    /**
     * The icon-font glyph for a hex code, e.g. "f101".
     */
    public static String getIconCode(String hexCode) {
        return ResourceUtils.hexToChar(hexCode);
    }

    /**
     * True for express carrier codes, above 100000.
     */
    public static boolean isCarrier(Integer code) {
        return ResourceUtils.isExpressKey(code);
    }

    /**
     * True for postal carrier codes, 1 to 99999.
     */
    public static boolean isPostal(Integer code) {
        // The postal range test is ResourceUtils.isCarrierKey, not isExpressKey, which isCarrier
        // uses.
        return ResourceUtils.isCarrierKey(code);
    }

    /**
     * The ExpressRes key of an express carrier code: six digits, e.g. 100001 gives "100001".
     */
    public static String getCarrierKey(Integer code) {
        return ResourceUtils.toSixDigitKey(code);
    }

    /**
     * The carrier-font glyph of an express carrier code.
     */
    public static String getCarrierIconCode(Integer code) {
        return ResourceUtils.getLogoIconByCode(code);
    }
}
