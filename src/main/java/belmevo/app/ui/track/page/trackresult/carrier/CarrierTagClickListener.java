/*
 * Click handler for a carrier tag. Each click calls the static
 * CarrierListPresenter.copyToClipboard with the view's context and the view model and tag captured
 * when the listener was built.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import android.view.View;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

class CarrierTagClickListener implements View.OnClickListener {
    CarrierTagClickListener(CarrierListPresenter t, TrackItemViewModel viewModel, String tag) {
        owner = t;
        this.viewModel = viewModel;
        this.tag = tag;
    }

    final CarrierListPresenter owner;
    final TrackItemViewModel viewModel;
    final String tag;

    @Override
    public void onClick(View v) {

        CarrierListPresenter.copyToClipboard(v.getContext(), viewModel, tag);
    }
}
