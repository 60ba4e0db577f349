/*
 * Click handler for a tag row. It takes the TrackItemViewModel from the pair's first slot and
 * hands that model's current record, wrapped as a one-element list, to the page view model's
 * handleClick.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import android.view.View;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

import java.util.Collections;

class SingleItemClickListener implements View.OnClickListener {
    SingleItemClickListener(TagPresenter t, Pair data) {
        this.presenter = t;
        this.data = data;
    }

    final TagPresenter presenter;
    final Pair data;

    @Override
    public void onClick(View v) {
        TrackItemViewModel viewModelModel = (TrackItemViewModel) data.first;
      viewModelModel.viewModel.handleClick(Collections.singletonList(viewModelModel.trackItem.get()));
    }
}
