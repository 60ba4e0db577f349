/*
 * Abstract binding shared by three pager layouts. It holds a button, a CirclePageIndicator, a
 * title text view and a ViewPager, plus an indicator LinearLayout and a root RelativeLayout that
 * only one layout supplies. The subclasses bind the subtitle text and its click listener onto
 * titleView, and the button text and its listener onto button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class PageIndicatorBinding extends ViewDataBinding {

    protected View.OnClickListener buttonClickListener;
    protected String buttonText;
    protected View.OnClickListener subtitleClickListener;
    protected String subtitle;
    public final AppCompatButton button;
    public final CirclePageIndicator indicator;
    public final TextView titleView;
    /**
     * PageIndicatorPagerBinding and PageIndicatorPagerAltBinding pass null for this field and for
     * rootLayout and keep their root in a private field. Only PageIndicatorWithLayoutBinding sets
     * both.
     */
    public final LinearLayout indicatorLayout;
    public final RelativeLayout rootLayout;
    public final ViewPager viewPager;

    protected PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , CirclePageIndicator indicator
        , TextView titleView
        , LinearLayout indicatorLayout
        , RelativeLayout rootLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.indicator = indicator;
        this.titleView = titleView;
        this.indicatorLayout = indicatorLayout;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    /**
     * Implementations record a dirty bit for each of these four setters and apply the value on the
     * next executeBindings pass.
     */
    public abstract void setSubtitleClickListener(View.OnClickListener subtitleClickListener);
    public abstract void setSubtitle(String subtitle);
    public abstract void setButtonClickListener(View.OnClickListener buttonClickListener);
    public abstract void setButtonText(String buttonText);
}
