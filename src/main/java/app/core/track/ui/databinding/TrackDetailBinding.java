/*
 * Declares the data binding contract for the carrier selection button on the track result page: no
 * views are exposed, and the generated subclass implements the setters for title, background and
 * click listener.
 */
package app.core.track.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_result_select_carrier: a titled button on the track result page that opens
 * the carrier selection. The background is set by the caller, so the row can be drawn as a rounded
 * card.
 */
public abstract class TrackDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String title;
    @Bindable
    protected Drawable background;
    @Bindable
    protected View.OnClickListener clickListener;

    protected TrackDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    /**
     * Takes a ready Drawable, so the caller builds the rounded card shape itself.
     */
    public abstract void setBackground(Drawable background);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
