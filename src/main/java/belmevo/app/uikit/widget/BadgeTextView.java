/*
 * Draws a text label over a rounded GradientDrawable that the view owns. Callers set the
 * drawable's colour while its corner radius stays fixed, and setting the text also decides whether
 * the view takes up any space.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small label on a coloured, rounded background, such as the badge in the corner of a plan. It
 * is hidden while its text is empty.
 */
public class BadgeTextView extends AppCompatTextView {

    /**
     * One drawable per view, kept so that setBadgeColor can recolour it in place instead of
     * replacing the background.
     */
    private final GradientDrawable background = new GradientDrawable();

    public BadgeTextView(Context context) {
        this(context, null, 0);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp converted to pixels: at density 3.0 this gives a 12px radius.
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    /**
     * Colour value (not a resource id) of the background.
     */
    public void setBadgeColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setBadgeText(String text) {
        setText(text);
        // GONE rather than INVISIBLE, so an empty or null badge frees its space in the layout.
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
