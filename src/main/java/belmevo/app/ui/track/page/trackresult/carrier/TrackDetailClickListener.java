/*
 * Click handler that opens the carrier page for a track item's number. If the record is pinned, it
 * shows an archived tip instead.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import android.os.Bundle;
import android.view.View;

import app.core.res.keys.ErrorRes;

import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * 点击跳转到Shipment carrier页
 */
class TrackDetailClickListener implements View.OnClickListener {

    final TrackDetailPresenter outerPresenter;
    final TrackItemViewModel viewModel;

    TrackDetailClickListener(TrackDetailPresenter trackDetailPresenter, TrackItemViewModel viewModel) {
        outerPresenter = trackDetailPresenter;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // The record is read at click time, not bind time, so the pinned state and number are
        // current. It must be non-null here.
        TrackRecord trackItem = viewModel.trackItem.get();
        if(trackItem.getPinned()){
            viewModel.viewModel.toastEvent.post(ErrorRes.archivedTip.getString());
            return;
        }
        // The bundle marks the first carrier, HAS_RESULT 0 and an editable page.
        // CarrierNavigateClickListener in TrackResultInfoPresenter posts the same destination,
        // 10002, but with HAS_RESULT 1.
        Bundle l = new Bundle();
        l.putBoolean("IS_FIRST_CARRIER", true);
        l.putInt("HAS_RESULT", 0);
        l.putBoolean("KEY_IS_ONLY_READABLE", false);
        l.putString("trackNo", trackItem.getNumber());

        viewModel.viewModel.navigationEvent.post(new NavigationPayload(10002, l));
    }
}
