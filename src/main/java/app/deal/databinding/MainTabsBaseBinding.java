/*
 * Abstract base for the main tabs page binding. It holds the app bar, header list, tab layout,
 * pager and included bottom navigation binding as public final fields, plus the refreshing flag
 * and click listener that subclass setters fill in.
 */
package app.deal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.client.common.databinding.BottomNavigationBinding;

public abstract class MainTabsBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BottomNavigationBinding tabsBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected boolean refreshing;
    @Bindable
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener2);

    public abstract void setRefreshing(boolean refreshing2);

    protected MainTabsBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, AppBarLayout appBar2, BottomNavigationBinding tabsBinding2, RecyclerView recyclerView2, TabLayout tabLayout2, ViewPager viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar2;
        this.tabsBinding = tabsBinding2;
        // Makes this binding the containing binding of the included one, so rebind requests from
        // the included binding go through this one. It must come after the assignment because it
        // reads tabsBinding.
        setContainedBinding(this.tabsBinding);
        this.recyclerView = recyclerView2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
