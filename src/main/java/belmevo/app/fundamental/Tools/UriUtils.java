/*
 * Wraps Uri.parse with a guard for empty input and builds the carrier list link.
 */
package belmevo.app.fundamental.Tools;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Builds and reads the app's own links.
 */
public class UriUtils {

    /**
     * Like Uri.parse, but null or empty text gives Uri.EMPTY instead of failing.
     */
    public static Uri parse(String uriString) {
        // Null and "" count as empty; " " does not, and goes on to Uri.parse.
        if (TextUtils.isEmpty(uriString)) {
            return Uri.EMPTY;
        }
        return Uri.parse(uriString);
    }

    /**
     * Link of the carrier list screen; onlyReadable opens it for looking only, without choosing.
     * The screen reads the flag back from the onlyReadable query parameter.
     */
    public static String carrierListUri(boolean onlyReadable) {
        return Uri.parse("parcelapp://carrierlist").buildUpon()
                .appendQueryParameter("onlyReadable", String.valueOf(onlyReadable))
                .build()
                .toString();
    }
}
