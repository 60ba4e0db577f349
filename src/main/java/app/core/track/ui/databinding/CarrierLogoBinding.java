/*
 * Declares the data binding contract for an express carrier row: the generated subclass gets three
 * views through its constructor and implements the four bindable setters. setIcon and
 * setClickListener only forward to setLogo and setSelectClickListener, so the two pages share one
 * set of variables. Unlike CarrierIconBinding, the row has no second text line.
 */
package app.core.track.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_carrier_select_express: an express carrier row with its logo, its name, a
 * select action on the row and a detail action on the trailing button. The carrier select pages
 * set all four values; the track result page shows the same row as a carrier option and names the
 * logo icon and the select action clickListener.
 */
public abstract class CarrierLogoBinding extends ViewDataBinding {

    // views
    public final ImageView logoView;
    public final TextView nameView;
    public final TextView detailButton;
    // variables
    @Bindable
    protected Drawable logo;
    @Bindable
    protected String name;
    @Bindable
    protected View.OnClickListener selectClickListener;
    @Bindable
    protected View.OnClickListener detailClickListener;

    /**
     * The views arrive as detail button, logo, name, unlike the field order; a subclass must pass
     * them in this order.
     */
    protected CarrierLogoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView detailButton
        , ImageView logoView
        , TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailButton = detailButton;
        this.logoView = logoView;
        this.nameView = nameView;
    }

    public abstract void setLogo(Drawable logo);

    public abstract void setName(String name);

    /**
     * Listener of the whole row, which picks the carrier.
     */
    public abstract void setSelectClickListener(View.OnClickListener selectClickListener);

    /**
     * Listener of the detail button. Without one the button is hidden.
     */
    public abstract void setDetailClickListener(View.OnClickListener detailClickListener);

    /**
     * Alias for setLogo used by the track result page; calling both leaves the drawable set last.
     */
    public void setIcon(Drawable icon) {
        setLogo(icon);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        setSelectClickListener(clickListener);
    }
}
