/*
 * Turns a package state or a tracking status number into a status key. Both methods go through the
 * same ResourceUtils conversion, so the two kinds of key share one format.
 */
package core.app.res;

import app.resource.ResourceUtils;

/**
 * Anchors of the status help pages: a package state or tracking status code as two digits, e.g. 3
 * gives "03", the same keys as the status table.
 */
public class StateKeys {

    public static String getPackageStateKey(int state) {
        return ResourceUtils.toStatusKey(state);
    }

    public static String getTrackingStatusKey(int status) {
        return ResourceUtils.toStatusKey(status);
    }
}
