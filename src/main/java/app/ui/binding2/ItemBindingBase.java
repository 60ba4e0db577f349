/*
 * Holds the four variables an item binding shows (a click listener, title, subtitle and icon) and
 * declares the setters the concrete binding implements to store each value and schedule a rebind.
 * It owns no view references; the subclass keeps its own.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class  ItemBindingBase extends ViewDataBinding  {

    // variables
    protected android.view.View.OnClickListener clickListener;
    protected String title;
    protected String subtitle;
    protected Drawable icon;

    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setTitle(String Title);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setIcon(Drawable Icon);

}
