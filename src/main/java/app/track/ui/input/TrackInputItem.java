/*
 * Binds a track-number input row to its view model. onBindingReady installs the line-break filter
 * on the input view once. bindValues then sets the title, the hint, a 200-character limit and the
 * observable number text, wires the row and clear clicks, and subscribes ItemValueCallback to the
 * input type so the label and icon follow it. The helper listeners keep a reference to this item
 * and reach the view model through it.
 */
package app.track.ui.input;

import android.text.InputFilter;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.res.keys.AppConstants;
import app.common.resource.keys.TrackInputRes;
import app.ui.binding2.EditInputBinding;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.databinding.observable.YQObservableInt;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class TrackInputItem extends BaseBinder<TrackInputItem.TrackInputViewModel2, EditInputBinding> {
    /**
     * Package-private so that the listener classes in this package can read it.
     */
    TrackInputViewModel2 viewModel;

    public TrackInputItem(TrackInputViewModel2 v) {
        viewModel = v;
    }

    @Override
    protected void onBindingReady(EditInputBinding binding) {
        binding.inputView.setFilters(new InputFilter[]{new NoLineBreakFilter(this)});
    }

    @Override
    protected void bindValues(BindingScope s, TrackInputViewModel2 d, EditInputBinding binding) {
        binding.setText(TrackInputRes.title.getString());
        binding.setHint(AppConstants.trackNoHint.getString());
        binding.setMaxLength(200);
        binding.setObservableText(d.getTrackNo());
        binding.setRootClickListener(new OpenTagClickListener(this));
        binding.setClearClickListener(new ClearClickListener(this));
        s.bindSingle(d.getInputType(), new ItemValueCallback(this, binding));
    }

    public interface TrackInputViewModel2 {
        YQObservableString getTrackNo();

        YQObservableInt getInputType();

        SingleUIEvent<NavigationPayload> getNavigationEvent();
    }
}
