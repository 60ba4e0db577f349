/*
 * Gathers colour ids under plain names, each copying the R.color value of the same name; an id
 * still has to be resolved against a context to give an actual colour. Colour state lists share
 * the R.color space, so a field here may name either a plain colour or a selector.
 */
package app.track.databinding;

import belmevo.app.R;

/**
 * Colour resource ids (res/values/colors.xml and res/color). Each field is the generated R value,
 * so the files under res/ stay the one source of the ids.
 */
public final class ColorIds {
    /**
     * Suffixes such as 38 or 60 are part of the resource names; the colour values themselves live
     * only in the XML.
     */
    public static final int black_transparent_38 = R.color.black_transparent_38;
    public static final int black_transparent_60 = R.color.black_transparent_60;
    public static final int color_background = R.color.color_background;
    public static final int color_error = R.color.color_error;
    public static final int color_on_primary = R.color.color_on_primary;
    public static final int color_on_secondary = R.color.color_on_secondary;
    public static final int color_primary = R.color.color_primary;
    public static final int color_secondary = R.color.color_secondary;
    public static final int color_surface_24dp = R.color.color_surface_24dp;
    public static final int color_surface_4dp = R.color.color_surface_4dp;
    public static final int color_transparent_12 = R.color.color_transparent_12;
    public static final int color_transparent_38 = R.color.color_transparent_38;
    public static final int color_transparent_60 = R.color.color_transparent_60;
    public static final int color_transparent_8 = R.color.color_transparent_8;
    public static final int gray_100 = R.color.gray_100;
    public static final int gray_200 = R.color.gray_200;
    public static final int gray_300 = R.color.gray_300;
    public static final int gray_blue_light_special = R.color.gray_blue_light_special;
    public static final int green_500 = R.color.green_500;
    public static final int material_tap_target_prompt_color = R.color.material_tap_target_prompt_color;
    public static final int red_500 = R.color.red_500;
    public static final int status_bar_light_color = R.color.status_bar_light_color;
    public static final int text_color_secondary = R.color.text_color_secondary;
    public static final int white_transparent_100 = R.color.white_transparent_100;

    /**
     * Private: a constants holder, never instantiated.
     */
    private ColorIds() {
    }
}
