/*
 * Gathers animation ids under plain names; each field copies the R.anim value of the same name, so
 * the anim XML files remain where the animations are defined.
 */
package app.track.databinding;

import belmevo.app.R;

/**
 * Animation resource ids used for activity transitions. Each field is the generated R value, so
 * the files under res/ stay the one source of the ids.
 */
public final class AnimRes {
    public static final int fade_in = R.anim.fade_in;
    public static final int fade_out = R.anim.fade_out;
    public static final int slide_in_bottom = R.anim.slide_in_bottom;
    public static final int slide_in_right = R.anim.slide_in_right;
    public static final int slide_out_bottom = R.anim.slide_out_bottom;
    public static final int slide_out_left = R.anim.slide_out_left;
    public static final int true_fade_in = R.anim.true_fade_in;
    public static final int true_fade_out = R.anim.true_fade_out;

    /**
     * Private: a constants holder, never instantiated.
     */
    private AnimRes() {
    }
}
