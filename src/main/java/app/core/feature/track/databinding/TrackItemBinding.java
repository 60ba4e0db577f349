/*
 * Abstract binding of one edit row. The caller sets each @Bindable variable through setters
 * implemented by the generated subclass. The click handler is a variable too, so each item can get
 * its own listener instead of one fixed in the layout.
 */
package app.core.feature.track.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_edit, a row of the track edit list: the carrier badge (color and code),
 * the number, the title, and whether the row is selected. Clicking the row toggles the selection.
 */
public abstract class TrackItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String number;
    @Bindable
    protected String title;
    @Bindable
    protected Drawable carrierIcon;
    @Bindable
    protected String carrierId;
    @Bindable
    protected View.OnClickListener onClickListener;
    /**
     * A primitive that starts as false. A reused binding keeps the last value until setSelected is
     * called again, so a rebound row needs it set for its new item.
     */
    @Bindable
    protected boolean selected;

    protected TrackItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setNumber(String number);

    public abstract void setTitle(String title);

    /**
     * Background of the carrier badge, drawn in the carrier's color.
     */
    public abstract void setCarrierIcon(Drawable carrierIcon);

    /**
     * Short carrier code shown on the badge.
     */
    public abstract void setCarrierId(String carrierId);

    /**
     * The listener decides what a click does. The binding only attaches it to the row.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setSelected(boolean selected);
}
