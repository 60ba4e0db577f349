/*
 * Two observable fields and no methods; bindings read and write them directly.
 */
package app.ui.track.feature.carrier.dialog;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * The rate-us dialog's state: the stars chosen and the comment typed, both written back by the
 * dialog's two-way bindings.
 */
public class RateUsViewModel extends MVVMViewModel {
    /**
     * Starts at zero until a binding writes it.
     */
    public final ObservableInt ratingStars = new ObservableInt();

    /**
     * Holds null until text is written.
     */
    public final ObservableField<String> ratingComment = new ObservableField<>();
}
