/*
 * Declares the data binding contract for a postal carrier row: the generated subclass receives the
 * four views through the constructor and implements the setters for the five bindable variables.
 * The track result page calls setIcon, setDescription and setClickListener, which only forward to
 * setLogo, setCountry and setSelectClickListener, so both pages end up setting the same variables.
 */
package app.core.track.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_carrier_select_carrier: a postal carrier row with its logo, its name, a
 * second line (the carrier's country on the carrier select pages, its description on the track
 * result page), a select action on the row and a detail action on the trailing button. The track
 * result page names the logo icon, the second line description and the select action
 * clickListener.
 */
public abstract class CarrierIconBinding extends ViewDataBinding {

    // views
    public final ImageView logoView;
    public final TextView nameView;
    public final TextView countryView;
    public final TextView detailButton;
    // variables
    @Bindable
    protected Drawable logo;
    @Bindable
    protected String name;
    @Bindable
    protected String country;
    @Bindable
    protected View.OnClickListener selectClickListener;
    @Bindable
    protected View.OnClickListener detailClickListener;

    /**
     * The views arrive in country, detail, logo, name order, not the order the fields are declared
     * in; a subclass must pass them in this parameter order.
     */
    protected CarrierIconBinding(Object bindingComponent, View root, int localFieldCount
        , TextView countryView
        , TextView detailButton
        , ImageView logoView
        , TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countryView = countryView;
        this.detailButton = detailButton;
        this.logoView = logoView;
        this.nameView = nameView;
    }

    public abstract void setLogo(Drawable logo);

    public abstract void setName(String name);

    public abstract void setCountry(String country);

    /**
     * Listener of the whole row, which picks the carrier.
     */
    public abstract void setSelectClickListener(View.OnClickListener selectClickListener);

    /**
     * Listener of the detail button. Without one the button is hidden.
     */
    public abstract void setDetailClickListener(View.OnClickListener detailClickListener);

    public void setIcon(Drawable icon) {
        setLogo(icon);
    }

    /**
     * Writes the country variable, so on the track result page the description takes the country's
     * place.
     */
    public void setDescription(String description) {
        setCountry(description);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        setSelectClickListener(clickListener);
    }
}
