/*
 * Keeps URLSpan's click and underline behaviour but overrides the paint colour each time the text
 * is drawn.
 */
package belmevo.app.uikit.widget;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link that is drawn in a given color (and underlined) instead of the theme's link color;
 * tapping it opens its URL like any URLSpan.
 */
public class ColoredUrlSpan extends URLSpan {
    private final int color;

    public ColoredUrlSpan(String url, int color) {
        super(url);
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The parent sets the link colour and underline first; setting the colour after it is what
        // makes the given colour win.
        super.updateDrawState(paint);
        paint.setColor(color);
    }
}
