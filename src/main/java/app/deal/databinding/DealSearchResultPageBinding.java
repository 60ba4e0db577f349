/*
 * Abstract binding for the deal search result page layout. It exposes the page's app bar,
 * coordinator, tabs, toolbar, view pager and a view-stub proxy, plus a nullable emptyState
 * variable set through an abstract setter. The static inflate methods create the binding from
 * R.layout.page_deal_search_result through the data-binding runtime.
 */
package app.deal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import belmevo.app.R;

abstract public class DealSearchResultPageBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    /**
     * A ViewStubProxy wraps a stub whose layout is inflated only later, so its view and binding
     * are absent until then.
     */
    public final ViewStubProxy contentView;
    public final CoordinatorLayout coordinator;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager pager;

    /**
     * Boxed, so null is a valid state distinct from true and false.
     */
    protected Boolean emptyState;

    protected DealSearchResultPageBinding(Object bindingComponent, View root, int localFieldCount 
        , AppBarLayout appBar
        , ViewStubProxy contentView
        , CoordinatorLayout coordinator
        , TabLayout tabs
        , Toolbar toolbar
        , ViewPager pager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.contentView = contentView;
        this.coordinator = coordinator;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }
    
    @NonNull
    public static DealSearchResultPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DealSearchResultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy; the result is cast to this type.
        return (DealSearchResultPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_deal_search_result, null, false, bindingComponent);
    }
    public abstract void setEmptyState(@Nullable Boolean emptyState);

}
