/*
 * Declares the public views of a refreshable content page: a refresh layout, a coordinator, header
 * and footer containers, an empty-text view, a recycler view, a content container and an included
 * page toolbar binding. It also holds the variables a concrete binding fills: texts, click
 * listeners, a loading flag, a mode, an icon and a badge count. The subclass passes the views into
 * the constructor, which stores them. The constructor also registers the toolbar as a contained
 * binding, so the toolbar's rebind requests are passed up through this parent.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.PageToolbarBinding;
import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

public abstract class  RefreshContentBindingBase extends ViewDataBinding  {

    // views
    public final CustomRefreshLayout refreshLayout;
    public final CoordinatorLayout coordinator;
    public final LinearLayout headerContainer;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;
    public final LinearLayout footerContainer;
    public final PageToolbarBinding toolbar;
    public final FrameLayout contentContainer;

    // variables
    protected String title;
    protected android.view.View.OnClickListener clickListener;
    protected boolean loading;
    protected String subtitle;
    protected int mode;
    protected android.view.View.OnClickListener retryClickListener;
    protected String emptyText;
    protected Drawable icon;
    /**
     * This field is boxed, so null is a possible value distinct from zero.
     */
    protected Integer badgeCount;

    protected RefreshContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRefreshLayout refreshLayout
        , CoordinatorLayout coordinator
        , LinearLayout headerContainer
        , TextView emptyTextView
        , RecyclerView recyclerView
        , LinearLayout footerContainer
        , FrameLayout contentContainer
        , PageToolbarBinding toolbar
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.coordinator = coordinator;
        this.headerContainer = headerContainer;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
        this.footerContainer = footerContainer;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
        // This comes after the toolbar field is assigned, since it registers that object. The
        // constructor's parameters put the content container before the toolbar, unlike the field
        // order.
        setContainedBinding(this.toolbar);
    }
    public abstract void setTitle(String Title);
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setLoading(boolean Loading);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setRetryClickListener(android.view.View.OnClickListener RetryClickListener);
    public abstract void setEmptyText(String EmptyText);
    public abstract void setIcon(Drawable Icon);
    public abstract void setBadgeCount(Integer BadgeCount);

}
