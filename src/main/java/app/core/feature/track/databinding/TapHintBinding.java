/*
 * Abstract binding that exposes the hint's TextView as hintView for the page to fill. It declares
 * no variables, so no data is bound, and the generated subclass only supplies the view reference.
 */
package app.core.feature.track.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_track_main_rate_us, the hint at the foot of the track main page that asks for a
 * rating. The page sets the hint's text and the click on the root itself.
 */
public abstract class TapHintBinding extends ViewDataBinding {

    // views
    public final TextView hintView;

    protected TapHintBinding(Object bindingComponent, View root, int localFieldCount
        , TextView hintView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hintView = hintView;
    }
}
