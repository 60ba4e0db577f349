/*
 * Linear layout whose width is always forced to exactly the smaller of the display width and the
 * bottom_width dimension. The height spec passes through untouched. The measure spec from the
 * parent for width is ignored.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.resource.drawable.DimenIds;

@Deprecated
public class BottomLinerLayout extends LinearLayout {
    public BottomLinerLayout(Context context) {
        super(context);
    }

    public BottomLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        // Example: a 1080 px display with a 720 px dimension measures at exactly 720. A 600 px
        // display measures at 600. Equal values take the else branch, with the same result.
        if (maxWidth > getResources().getDimensionPixelSize(DimenIds.bottom_width)) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(DimenIds.bottom_width), MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }
}
