/*
 * Builds table keys from carrier codes by delegating to ResourceUtils; callers must pick the
 * method that matches the code's range, since each one pads to a fixed width.
 */
package app.core.resource;

import app.resource.ResourceUtils;

/**
 * Table keys of carrier codes: express carriers (above 100000) are keyed by six digits in
 * ExpressRes, postal carriers by five digits in PostalRes, e.g. 840 gives "00840".
 */
public class CarrierCodes {

    public static String toExpressKey(int code) {
        return ResourceUtils.toSixDigitKey(code);
    }

    public static String toPostalKey(int code) {
        return ResourceUtils.toFiveDigitKey(code);
    }
}
