/*
 * Image view that, below platform level 18 with adjust-bounds on, sizes itself from the drawable's
 * aspect ratio when exactly one dimension is fixed. In every other case it uses the
 * AppCompatImageView measure unchanged. setAdjustViewBounds keeps a local copy of the flag so
 * onMeasure can read it, and an ancestor walk decides whether the derived size is capped by the
 * spec's size.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

public class AdjustImageView extends AppCompatImageView {
    /**
     * Set only by setAdjustViewBounds below, so it stays false until that method is called.
     */
    boolean adjustViewBounds;

    public AdjustImageView(Context context) {
        super(context);
    }

    public AdjustImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Walks up the parents while they are ViewGroups and returns true at the first one that asks
     * for delayed child pressed state. It returns false when there is no such ancestor.
     */
    private boolean isChildPressDelayed() {
        for (ViewParent p = getParent(); p != null && p instanceof ViewGroup;
             p = p.getParent()) {
            if (((ViewGroup) p).shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // From level 18 on, the superclass measure is used as is.
        if (Build.VERSION.SDK_INT >= 18) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        Drawable d = getDrawable();

        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (adjustViewBounds) {
            int w = d.getIntrinsicWidth();
            int h = d.getIntrinsicHeight();
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            if (heightMode == MeasureSpec.EXACTLY &&
                    widthMode != MeasureSpec.EXACTLY) {
                // Keeps the drawable's aspect ratio. A 200x100 drawable in an exact height of 300
                // gives 200 * 300 / 100 = 600 wide, and integer division truncates any fraction.
                int widthFromHeight = w * heightSize / h;
                if (isChildPressDelayed()) {
                    setMeasuredDimension(widthFromHeight, heightSize);
                } else {
                    // Without a delaying ancestor, the derived width is capped at the width spec's
                    // size.
                    setMeasuredDimension(Math.min(widthFromHeight, widthSize),
                            Math.min(heightSize, heightSize));
                }
            } else if (widthMode == MeasureSpec.EXACTLY &&
                    heightMode != MeasureSpec.EXACTLY) {
                // The mirror of the case above. A 100x200 drawable in an exact width of 300 gives
                // 200 * 300 / 100 = 600 high.
                int heightFromWidth = h * widthSize / w;
                if (isChildPressDelayed()) {
                    setMeasuredDimension(widthSize, heightFromWidth);
                } else {
                    setMeasuredDimension(Math.min(widthSize, widthSize),
                            Math.min(heightFromWidth, heightSize));
                }
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // The flag is stored before forwarding, so a measure pass triggered by the superclass call
        // already sees the new value.
        this.adjustViewBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }
}
