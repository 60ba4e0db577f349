/*
 * Declares the header binding's public view references, its five bound variables and the abstract
 * setters a concrete binding must supply. The constructor keeps the app bar, bubble refresh view,
 * toolbar binding and subtitle view handed in by the subclass. It registers the toolbar as a
 * contained binding, so that the toolbar's rebind requests are passed up through this parent.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding3.ToolbarBinding;
import belmevo.app.uikit.widget.BubbleRefreshView;

public abstract class  HeaderBindingBase extends ViewDataBinding  {

    // views
    public final AppBarLayout appBar;
    public final BubbleRefreshView bubbleRefresh;
    public final ToolbarBinding toolbar;
    public final TextView subtitleView;

    // variables
    protected String subtitle;
    protected Drawable icon;
    protected android.view.View.OnClickListener actionClickListener;
    protected String actionText;
    protected String title;

    protected HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , BubbleRefreshView bubbleRefresh
        , ToolbarBinding toolbar
        , TextView subtitleView
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bubbleRefresh = bubbleRefresh;
        this.toolbar = toolbar;
        // This must follow the assignment above, since it registers the very toolbar object held
        // in the field.
        setContainedBinding(this.toolbar);
        this.subtitleView = subtitleView;
    }
    public abstract void setSubtitle(String Subtitle);
    public abstract void setIcon(Drawable Icon);
    public abstract void setActionClickListener(android.view.View.OnClickListener ActionClickListener);
    public abstract void setActionText(String ActionText);
    public abstract void setTitle(String Title);

}
