/*
 * Builds arrays of BR variable ids paired with values, either for a text resource with its text or
 * for a single label.
 */
package app.ui.userplan.item;

import app.databinding2.BR;
import belmevo.app.fundamental.Tools.a.Pair;

public class PlanItemFactory {
    public static Pair[] buildIntTextItems(int intText, CharSequence text) {
        return new Pair[]{Pair.of(BR.textRes, intText), Pair.of(BR.text, text)};
    }

    public static Pair[] buildTextItems(String s) {
        return new Pair[]{Pair.of(BR.label, s)};
    }
}
