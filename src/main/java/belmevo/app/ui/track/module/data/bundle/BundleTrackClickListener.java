/*
 * Handles a tap on a bundle record row by posting event code 20001 with that record's number to
 * the navigation event of the view model the search item points to.
 */
package belmevo.app.ui.track.module.data.bundle;

import android.view.View;

import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.module.data.TrackSearchItem;

class BundleTrackClickListener implements View.OnClickListener {
    final BundleTrackNoBinder binder;
    final TrackSearchItem item;
    final TrackRecord record;

    BundleTrackClickListener(BundleTrackNoBinder binder, TrackSearchItem item, TrackRecord record) {
        this.binder = binder;
        this.item = item;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        item.viewModel.navigationEvent.post(20001, record.getNumber());
    }
}
