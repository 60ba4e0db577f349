/*
 * A single helper that delegates to ResourceUtils.formatKey, giving codes the padded form that the
 * resource tables use as keys.
 */
package app.core.res;

import app.resource.ResourceUtils;

/**
 * Codes as the resource tables key them.
 */
public class NumberUtils {

    /**
     * Zero-pads code to length digits, e.g. padCode(7, 4) gives "0007"; longer codes are kept
     * whole.
     */
    public static String padCode(int code, int length) {
        return ResourceUtils.formatKey(code, length);
    }
}
