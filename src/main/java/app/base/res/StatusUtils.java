/*
 * Maps a package state number to the toolbar colour and to its display name, both through
 * ResourceUtils; the name takes one step further into the package status text table.
 */
package app.base.res;

import app.resource.ResourceUtils;
import shared.app.resource.text.PackageTexts;

/**
 * Colour and name of a package state (a record's category), the same ones the result page's
 * toolbar shows. A null state counts as state 0.
 */
public class StatusUtils {

    public static int getStatusColor(Integer state) {
        return ResourceUtils.getStateColor(state);
    }

    /**
     * The state's name from the package status table, e.g. for 40 the row "40".
     */
    public static String getStatusName(Integer state) {
        // The state is turned into a code by getStateCode before the lookup, so the table key is
        // that code and not the raw state.
        return PackageTexts.stateName.getValue(ResourceUtils.getStateCode(state == null ? 0 : state));
    }
}
