/*
 * Click handler for a carrier logo-and-name tile. On tap it asks the page view model to switch the
 * item's tracking number to the carrier id captured at bind time, passing the same fixed arguments
 * that CarrierIconClickListener uses.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import android.view.View;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

class CarrierTextClickListener implements View.OnClickListener {

    final CarrierTextPresenter outerPresenter;
    final TrackItemViewModel viewModel;
    final int carrierId;

    CarrierTextClickListener(CarrierTextPresenter carrierTextPresenter, TrackItemViewModel viewModel, int carrierId) {
        outerPresenter = carrierTextPresenter;
        this.viewModel = viewModel;
        this.carrierId = carrierId;
    }


    @Override
    public void onClick(View v) {
        viewModel.viewModel.changeCarrier(viewModel.trackNo, carrierId,  true,0);
    }
}
