/*
 * Converts a numeric code with NumberUtils.padCode at width 4. The result is returned only when
 * the locale's ProductSpec entry lists it, and otherwise "0000" is returned. The list is fetched
 * again on each call.
 */
package app.deal.text;

import app.core.feature.deal.page.di.DealDependencies;
import app.res.keys.ProductSpec;
import app.core.res.NumberUtils;

import java.util.List;

public class CodeLookup {
    public static String codeOrDefault(int code) {
        List<String> codes = DealDependencies.getInstance().getLocale()
                .getEntry(ProductSpec.class).getValues();
        String category = NumberUtils.padCode(code, 4);
        if (!codes.contains(category)) {
            return "0000";
        }

        return category;
    }
}
