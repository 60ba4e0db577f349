/*
 * Stand-in for com.viewpagerindicator.CirclePageIndicator (ViewPagerIndicator 2.4.1), which is
 * served only as support-library source. A small indicator for an AndroidX ViewPager with the
 * members the app calls: one circle per page in the page color, the current page in the fill
 * color, an optional outline of strokeWidth. With snap on, the fill jumps to the selected page;
 * otherwise it follows the scroll.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean snap;
    private ViewPager viewPager;
    private int currentPage;
    private int snapPage;
    private float pageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // XML attributes are not read here, while the library's indicator takes centered, colors,
        // radius, snap, stroke and orientation from attrs and its style; so only the setters below
        // change these defaults.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(0x00000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFFDDDDDD);
        strokePaint.setStrokeWidth(density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        requestLayout();
        invalidate();
    }

    /**
     * Follows this pager from now on; the pager must already have its adapter.
     */
    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = snapPage = viewPager.getCurrentItem();
        pageOffset = 0;
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        if (currentPage >= count) {
            currentPage = snapPage = count - 1;
        }
        float spacing = radius * 3;
        float stroke = strokePaint.getStrokeWidth();
        float contentWidth = count * 2 * radius + (count - 1) * radius + stroke;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f + radius + stroke / 2f;
        float cy = getPaddingTop() + radius + stroke / 2f;
        float pageRadius = stroke > 0 ? radius - stroke / 2f : radius;
        for (int i = 0; i < count; i++) {
            float cx = left + i * spacing;
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(cx, cy, pageRadius, pagePaint);
            }
            if (stroke > 0) {
                canvas.drawCircle(cx, cy, radius, strokePaint);
            }
        }
        float position = snap ? snapPage : currentPage + pageOffset;
        canvas.drawCircle(left + position * spacing, cy, radius, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float stroke = strokePaint.getStrokeWidth();
        int count = pageCount();
        int wantedWidth = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + stroke + 1);
        int wantedHeight = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + stroke + 1);
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (snap || pageOffset == 0) {
            currentPage = position;
        }
        snapPage = position;
        invalidate();
    }

    /**
     * This does nothing here, while the library's indicator records the scroll state and passes it
     * on to a listener set with setOnPageChangeListener, which this stub lacks.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
