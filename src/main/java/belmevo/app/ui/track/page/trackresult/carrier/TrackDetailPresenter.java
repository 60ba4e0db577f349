/*
 * Binds the detail entry: a fixed title, a rounded gray background and a TrackDetailClickListener
 * for the item.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.core.res.keys.TrackDetailRes;
import app.track.databinding.ColorIds;
import app.core.track.ui.databinding.TrackDetailBinding;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class TrackDetailPresenter extends BaseBinder<TrackItemViewModel, TrackDetailBinding> {
    @Override
    protected void bindValues(BindingScope bindingScope, TrackItemViewModel elements, TrackDetailBinding data) {
        data.setTitle(TrackDetailRes.detailLabel.getString());
        // A new rounded drawable is built on each bind from the gray_200 color, resolved at that
        // moment.
        data.setBackground(ResourceUtils.createRoundedBackground(ResourceUtils.getColorById(ColorIds.gray_200)));
        data.setClickListener(new TrackDetailClickListener(this, elements));

    }
}
