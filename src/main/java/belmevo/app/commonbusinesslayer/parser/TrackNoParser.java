/*
 * Takes a link, trims it and returns its decoded "nums" query value, or null.
 */
package belmevo.app.commonbusinesslayer.parser;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Reads tracking numbers out of the links that open the app: the app's own result links and the
 * web links it shares both carry them in the "nums" query parameter, e.g.
 * "https://www.parcels.example/?nums=AB123" or "belmevo://m.parcels.example/result?nums=AB123".
 */
public class TrackNoParser {

    /**
     * The numbers text of the link, as given (several numbers stay together for the caller to
     * split), or null when the text is empty, is no hierarchical link or has no numbers.
     */
    public String parse(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        if (!uri.isHierarchical()) {
            return null;
        }
        String numbers = uri.getQueryParameter("nums");
        return TextUtils.isEmpty(numbers) ? null : numbers;
    }
}
