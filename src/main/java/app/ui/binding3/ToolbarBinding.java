/*
 * Common base for three toolbar bindings, so a page can hold one type whichever toolbar layout it
 * inflates. Each subclass decides where title and clickListener land. The default toolbar sets the
 * Toolbar's own title and navigation click, while the surface toolbar uses a separate title text
 * and the close button.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding shared by the toolbar layouts toolbar_common_surface, toolbar_common_default and
 * toolbar_track_main: a Toolbar with a title and one click listener that takes the user back or
 * closes the page. A layout passes null for the views it does not have: only the surface toolbar
 * has closeButton, and only the track main toolbar has appBar and tabLayout.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBar;
    /**
     * Null in every layout without a close button, so callers that touch it directly must handle
     * null.
     */
    public final ImageView closeButton;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener clickListener;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , ImageView closeButton
        , TabLayout tabLayout
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String title);

    /**
     * Listener of the close button, or of the navigation icon where there is no close button.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Both aliases forward to setClickListener, so all three share one field and one dirty bit,
     * and whichever is called last wins.
     */
    public void setNavigationListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public void setBackListener(View.OnClickListener listener) {
        setClickListener(listener);
    }
}
