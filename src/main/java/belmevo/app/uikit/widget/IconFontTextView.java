/*
 * Text view that draws icon glyphs. It picks one of two icon typefaces by name and turns an icon
 * key into display text through IconFontUtils. All three constructors read the same styled
 * attributes. The typeface is applied before the text, and a resize flag changes how onMeasure
 * bounds the view.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.shared.res.IconFontUtils;
import app.login.ResourceIds;
import app.shared.uikit.StyleableResources;

@Deprecated
public class IconFontTextView extends AppCompatTextView {


    /**
     * Read from the resize attribute, false by default. It only matters on LOLLIPOP and later.
     */
    private boolean resizeEnabled = false;

    public IconFontTextView(Context context) {
        super(context, null, 0);
        initAttributes(context, null, 0);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs, 0);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {

        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableResources.IconFontTextView, defStyle, 0);
        try {
            // The typeface is set before the glyph text, so the converted characters render in the
            // icon font.
            this.setTypeFace(attributes.getString(StyleableResources.IconFontTextView_iconFont), context);
            this.setIconFontText(attributes.getString(StyleableResources.IconFontTextView_iconFontText));
            resizeEnabled = attributes.getBoolean(StyleableResources.IconFontTextView_resize, false);
        } finally {
            attributes.recycle();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && resizeEnabled) {
            // With resize on, both dimensions are measured in UNSPECIFIED mode, so the text sizes
            // itself without the parent's bound.
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setIconFontText(String iconFontText) {
        // A null or empty key leaves the current text unchanged instead of clearing it.
        if (!TextUtils.isEmpty(iconFontText)) {
            setText(IconFontUtils.getIconText(iconFontText));
        }
    }

    public void setTypeFace(String iconFont, Context context) {
        // The name is compared with two string resources. A name that matches neither leaves the
        // current typeface in place.
        if (TextUtils.equals(iconFont, context.getString(ResourceIds.icon_font_17))) {
            setTypeface(IconFontUtils.getIconTypeface());
        } else if (TextUtils.equals(iconFont, context.getString(ResourceIds.icon_font_carrier))) {
            setTypeface(IconFontUtils.getCarrierTypeface());
        }
    }
}
