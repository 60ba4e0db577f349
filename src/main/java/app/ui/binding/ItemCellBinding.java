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

    /*
     * The names of the bottom navigation's cell (item_yq_main_bottom_navigation), whose views these
     * variables fill: the icon glyph is the title view's text, the tab title the detail text, the
     * badge the hint, the dot the visible flag; the selected state shows the fallback icon.
     */

    /** The icon-font glyph code, e.g. "f069"; same as setTitleText. */
    public void setIconText(String iconText) {
        setTitleText(iconText);
    }

    /** The tab title under the icon; same as setDetailText. */
    public void setTitle(String title) {
        setDetailText(title);
    }

    /** The badge count text; empty hides it. Same as setHintText. */
    public void setBadgeText(String badgeText) {
        setHintText(badgeText);
    }

    /** Whether the dot shows; same as setVisible. */
    public void setShowDot(boolean showDot) {
        setVisible(showDot);
    }

    /** The picture shown while selected; same as setFallbackIcon. */
    public void setSelectedIcon(Drawable selectedIcon) {
        setFallbackIcon(selectedIcon);
    }

    /** The picture shown while not selected; same as setIcon. */
    public void setUnselectedIcon(Drawable unselectedIcon) {
        setIcon(unselectedIcon);
    }
}
