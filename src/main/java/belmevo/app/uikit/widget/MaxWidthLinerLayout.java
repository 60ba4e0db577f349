/*
 * Linear layout whose width is always forced to exactly the smaller of the display width and the
 * track_main_land_content_width dimension. The height spec passes through untouched.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.resource.drawable.DimenIds;

@Deprecated
public class MaxWidthLinerLayout extends LinearLayout {
    public MaxWidthLinerLayout(Context context) {
        super(context);
    }

    public MaxWidthLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxWidthLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        // Example: with an 800 px dimension, a 600 px display measures at exactly 600 and a 1200
        // px display at 800. Equal values take the else branch, with the same result.
        if (maxWidth < getResources().getDimensionPixelSize(DimenIds.track_main_land_content_width)) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            super.onMeasure(MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(DimenIds.track_main_land_content_width), MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }
}
