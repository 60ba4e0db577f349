/*
 * When the detail row is tapped, posts payload type 10001 with the record's number through the
 * item's main view model. This matches the number row's copy listener but is reached through
 * DetailPopulator.
 */
package belmevo.app.ui.track.page.trackmain.binding.item;

import android.view.View;

import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class DetailCopyClickListener implements View.OnClickListener {
    final DetailPopulator populator;

    final TrackRecord trackRecord;

    DetailCopyClickListener(DetailPopulator populator, TrackRecord trackRecord) {
        this.populator = populator;
        this.trackRecord = trackRecord;
    }


    @Override
    public void onClick(View view) {
        // The number comes from the record captured when DetailPopulator last computed.
        this.populator.item.mainViewModel.navigationEvent.post(new NavigationPayload(10001, this.trackRecord.getNumber()));
    }
}
