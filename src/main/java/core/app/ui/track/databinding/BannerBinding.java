/*
 * Declares the data binding for the deals promotion banner. It has two @Bindable listeners, one
 * for the banner and one for the close button, and the generated subclass implements their
 * setters.
 */
package core.app.ui.track.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_track_result_deals_promotion_prompt, the banner at the foot of the track result
 * page that points to the deals. A click on the banner opens the promotion; the close button hides
 * it.
 */
public abstract class BannerBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener promotionClickListener;
    @Bindable
    protected View.OnClickListener closeClickListener;

    /**
     * There are no view fields, so the constructor only passes the binding component, root view
     * and local field count up to ViewDataBinding.
     */
    protected BannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPromotionClickListener(View.OnClickListener promotionClickListener);

    public abstract void setCloseClickListener(View.OnClickListener closeClickListener);
}
