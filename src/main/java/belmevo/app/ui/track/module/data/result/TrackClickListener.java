/*
 * Handles a tap on a full-result record row by posting code 20001 with the record's number to the
 * navigation event of the view model held by the search item.
 */
package belmevo.app.ui.track.module.data.result;

import android.view.View;

import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.module.data.TrackSearchItem;

class TrackClickListener implements View.OnClickListener {
    final TrackNoBinder binder;
    final TrackSearchItem item;
    final TrackRecord record;

    TrackClickListener(TrackNoBinder binder, TrackSearchItem item, TrackRecord record) {
        this.binder = binder;
        this.item = item;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        item.viewModel.navigationEvent.post(20001, record.getNumber());
    }
}
