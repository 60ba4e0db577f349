package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the list cell binding. Only titleView is exposed; the other views are private to the
 * subclass.
 */
public abstract class ItemCellBinding extends ViewDataBinding {

    protected String titleText;
    protected String detailText;
    protected boolean selected;
    protected View.OnClickListener clickListener;
    protected String hintText;
    /**
     * A Boolean unlike selected, so it can be null; executeBindings reads null as false.
     */
    protected Boolean visible;
    protected Drawable fallbackIcon;
    protected Drawable icon;
    public final TextView titleView;

    protected ItemCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setFallbackIcon(Drawable fallbackIcon);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setTitleText(String titleText);
    public abstract void setSelected(boolean selected);
    public abstract void setIcon(Drawable icon);
    public abstract void setVisible(Boolean visible);
    public abstract void setDetailText(String detailText);
    public abstract void setHintText(String hintText);
}
