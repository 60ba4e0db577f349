/*
 * Builds arrays of (BR variable id, value) pairs in the shape ArrayBinder takes, for common sets
 * of layout variables.
 */
package app.ui.binding4;

import android.view.View;

import app.databinding2.BR;
import app.resource.drawable.DimenIds;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.utils.ResourceUtils;

public class BindingParams {
    public static Pair[] createStringParams(String key, String value) {
        return new Pair[] {
                Pair.of(BR.key, key),
                Pair.of(BR.value, value)
        };
    }

    public static Pair[] createClickParams(String text, int textColor, int iconId, View.OnClickListener listener) {
        // Padding is the button_insert_left_right dimension in pixels, used for both the left and
        // the right side.
        return createFullParams(text, textColor, iconId, ResourceUtils.getDimenPixelSize(DimenIds.button_insert_left_right), listener);
    }

    public static Pair[] createFullParams(String text, int textColor, int iconId, int padding,
                                           View.OnClickListener listener) {
        // Left and right padding always receive the same value.
        return new Pair[] {
                Pair.of(BR.text, text),
                Pair.of(BR.textColor, textColor),
                Pair.of(BR.icon, iconId),
                Pair.of(BR.clickListener, listener),
                Pair.of(BR.paddingLeft, padding),
                Pair.of(BR.paddingRight, padding)
        };
    }

    public static Pair[] createIntParams(int keyId, int valueId) {
        // valueId fills both paddingLeft and paddingRight.
        return new Pair[] {
                Pair.of(BR.keyId, keyId),
                Pair.of(BR.paddingLeft, valueId),
                Pair.of(BR.paddingRight, valueId)
        };
    }

    /**
     * Single-pair array that binds only keyId.
     */
    public static Pair[] createIntParam(int keyId) {
        return new Pair[] {
                Pair.of(BR.keyId, keyId)
        };
    }
}
