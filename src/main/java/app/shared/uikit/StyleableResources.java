/*
 * Exposes the attribute arrays and indices of the custom views under plain names, each copying the
 * R.styleable value of the same name. A view passes the array to obtainStyledAttributes and reads
 * each attribute with the matching index, which is a position inside that array.
 */
package app.shared.uikit;

import belmevo.app.R;

/**
 * Attribute arrays and indices of the app's custom views (res/values/attrs.xml). Each field is the
 * generated R value, so the files under res/ stay the one source of the ids.
 */
public final class StyleableResources {
    /**
     * Each int[] is followed by its indices; an index is only meaningful with the array whose name
     * prefixes it.
     */
    public static final int[] DisableSwipeViewPager = R.styleable.DisableSwipeViewPager;
    public static final int DisableSwipeViewPager_swipeable = R.styleable.DisableSwipeViewPager_swipeable;
    public static final int[] IconFontTextView = R.styleable.IconFontTextView;
    public static final int IconFontTextView_iconFont = R.styleable.IconFontTextView_iconFont;
    public static final int IconFontTextView_iconFontText = R.styleable.IconFontTextView_iconFontText;
    public static final int IconFontTextView_resize = R.styleable.IconFontTextView_resize;
    public static final int[] MaterialProgressBar = R.styleable.MaterialProgressBar;
    public static final int MaterialProgressBar_backgroundColour = R.styleable.MaterialProgressBar_backgroundColour;
    public static final int MaterialProgressBar_duration = R.styleable.MaterialProgressBar_duration;
    public static final int MaterialProgressBar_progressColour = R.styleable.MaterialProgressBar_progressColour;
    public static final int[] YQEditText = R.styleable.YQEditText;
    public static final int YQEditText_edit_text_iconFont = R.styleable.YQEditText_edit_text_iconFont;
    public static final int YQEditText_enableResend = R.styleable.YQEditText_enableResend;
    public static final int YQEditText_hint = R.styleable.YQEditText_hint;
    public static final int YQEditText_isPassword = R.styleable.YQEditText_isPassword;

    /**
     * Private: a constants holder, never instantiated.
     */
    private StyleableResources() {
    }
}
