/*
 * ViewPager whose drag paging can be turned off from XML through the swipeable attribute. When it
 * is off, the pager neither intercepts nor handles touches, so children still get their events.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.shared.uikit.StyleableResources;

public class DisableSwipeViewPager extends ViewPager
{
    /**
     * Only the attribute constructor reads it. A pager built with the one-argument constructor
     * keeps Java's default of false.
     */
    private boolean swipeable;

    public DisableSwipeViewPager(Context context)
    {
        super(context);
    }

    public DisableSwipeViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableResources.DisableSwipeViewPager);
        try {
            // The attribute defaults to true, so swiping stays on unless the XML turns it off.
            this.swipeable = attributes.getBoolean(StyleableResources.DisableSwipeViewPager_swipeable, true);
        }
        finally {
            // recycle runs in finally so the TypedArray is returned even if reading throws.
            attributes.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // Returning false leaves the gesture to children instead of starting a page drag.
        return swipeable ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return swipeable ? super.onTouchEvent(event) : false;
    }


}
