/*
 * Delegates to UriUtils, so both return the same carrier list link for the same flag.
 */
package belmevo.app.fundamental.Tools;

/**
 * Addresses of the pages the app opens.
 */
public class Urls {

    /**
     * Link of the app's own carrier list screen; onlyReadable opens it for looking only.
     */
    public static String carrierListUrl(boolean onlyReadable) {
        return UriUtils.carrierListUri(onlyReadable);
    }
}
