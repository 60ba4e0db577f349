/*
 * Abstract binding for a layout with a tab layout and a view pager; it exposes only those two
 * views, which subclasses supply when constructed.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract  class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected  TabPagerBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
