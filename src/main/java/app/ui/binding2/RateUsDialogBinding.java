/*
 * Declares the abstract binding for the rate-us dialog. It exposes the comment input, the image
 * and the rating bar, and it adds static inflate helpers that create the binding for the dialog
 * layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.ui.track.feature.carrier.dialog.RateUsViewModel;

public abstract class RateUsDialogBinding extends ViewDataBinding {
    public final android.widget.EditText ratingInput;
    public final android.widget.ImageView ratingImage;
    public final android.widget.RatingBar ratingBar;
    protected RateUsViewModel viewModel;

    protected RateUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText RatingInput
        , android.widget.ImageView RatingImage
        , android.widget.RatingBar RatingBar
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ratingInput = RatingInput;
        this.ratingImage = RatingImage;
        this.ratingBar = RatingBar;
    }
    public abstract void setViewModel(RateUsViewModel ViewModel);

    /**
     * Uses the default binding component from DataBindingUtil, then delegates to the four-argument
     * overload.
     */
    public static RateUsDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RateUsDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates LayoutIds.dialog_rate_us and returns the binding made for it.
        // The cast succeeds only if that binding is a RateUsDialogBinding.
        return (RateUsDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_rate_us, root, attachToRoot, component);
    }

}
