/*
 * Stand-in for cn.bingoogolapple.bgabanner.BGABanner (BGABanner-Android), whose only served build
 * is on the old support library. A small banner on an AndroidX ViewPager with the members the app
 * calls: the pages are the views given to setData, each filled by the Adapter when it is shown
 * and reporting taps to the Delegate; setAspectRatio fixes the height to width / ratio. Pages
 * change by swiping; there is no automatic rolling.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {
    private final ViewPager viewPager;
    private List<View> views;
    private List<?> models;
    private Adapter adapter;
    private Delegate delegate;
    private float aspectRatio;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Width divided by height; 0 or less leaves the height to the layout params.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    /**
     * Shows one page per view, with models.get(i) as the model of page i; tips are not shown.
     * The two lists must have the same size.
     */
    public void setData(List<View> views, List<? extends Object> models, List<String> tips) {
        if (views == null) {
            views = new ArrayList<>();
        }
        if (models != null && models.size() != views.size()) {
            throw new IllegalArgumentException("views and models must have the same size");
        }
        this.views = views;
        this.models = models;
        viewPager.setAdapter(new PageAdapter());
    }

    /**
     * The page views last given to setData, or null before any.
     */
    public List<View> getViews() {
        return views;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private Object modelAt(int position) {
        return models == null ? null : models.get(position);
    }

    @SuppressWarnings("unchecked")
    private final class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return views == null ? 0 : views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View page = views.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onBannerItemClick(BGABanner.this, page, modelAt(position), position);
                    }
                }
            });
            if (adapter != null) {
                adapter.fillBannerItem(BGABanner.this, page, modelAt(position), position);
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Fills a page view with its model when the page is shown.
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /**
     * Receives taps on a page.
     */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
