/*
 * Copies five R.string ids into plain int constants that other code can read without importing R;
 * the private constructor keeps the class from being instantiated.
 */
package app.login;

import belmevo.app.R;

/**
 * String resource ids of configuration values: page URLs, icon font names and SDK ids. Each field
 * is the generated R value, so the files under res/ stay the one source of the ids.
 */
public final class ResourceIds {
    public static final int icon_font_17 = R.string.icon_font_17;
    public static final int icon_font_carrier = R.string.icon_font_carrier;
    public static final int package_status_url = R.string.package_status_url;
    public static final int tencent_app_id = R.string.tencent_app_id;
    public static final int tracking_status_url = R.string.tracking_status_url;

    private ResourceIds() {
    }
}
