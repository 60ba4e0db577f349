/*
 * Click handler for a carrier icon tile. When tapped, it asks the page view model to switch this
 * item's tracking number to the carrier id captured at bind time.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import android.view.View;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

class CarrierIconClickListener implements View.OnClickListener {

    final int carrierId;
    final TrackItemViewModel viewModel;

    CarrierIconClickListener(CarrierIconPresenter carrierIconPresenter, TrackItemViewModel viewModel, int carrierId) {
        outerPresenter = carrierIconPresenter;
        this.viewModel = viewModel;
        this.carrierId = carrierId;
    }

    final CarrierIconPresenter outerPresenter;

    @Override
    public void onClick(View v) {
        // CarrierTextClickListener makes the same call with the same fixed true and 0 arguments,
        // so icon and text tiles switch carriers the same way.
        viewModel.viewModel.changeCarrier(viewModel.trackNo, carrierId, true,0);
    }
}
