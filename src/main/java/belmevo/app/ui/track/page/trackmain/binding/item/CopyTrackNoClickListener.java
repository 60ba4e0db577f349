/*
 * When the number row is tapped, posts payload type 10001 with the record's number to the main
 * view model's navigation event. Type 10001 is outside the cases in
 * TrackNavigation.handleRangeTwo.
 */
package belmevo.app.ui.track.page.trackmain.binding.item;

import android.view.View;

import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class CopyTrackNoClickListener implements View.OnClickListener {
    final ActionButtonBinder binder;

    final TrackRecord trackRecord;

    CopyTrackNoClickListener(ActionButtonBinder binder, TrackRecord trackRecord) {
        this.binder = binder;
        this.trackRecord = trackRecord;
    }


    @Override
    public void onClick(View view) {
        // The number comes from the record captured when the listener was created, not from a
        // fresh cache read.
        this.binder.item.mainViewModel.navigationEvent.post(new NavigationPayload(10001, this.trackRecord.getNumber()));
    }
}
