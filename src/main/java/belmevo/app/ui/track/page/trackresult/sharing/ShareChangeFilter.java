/*
 * Combines the track record and merged track item into one boolean for a single callback. It gives
 * false when either is missing, and true when the record's level is null or -1000 or its type and
 * code differ from the item's carrier id and carrier type.
 */
package belmevo.app.ui.track.page.trackresult.sharing;

import app.databinding3.BindingScope;
import belmevo.app.commonbusinesslayer.trackmerge.TrackItem;
import belmevo.app.trackrecorddal.TrackRecord;

final class ShareChangeFilter implements BindingScope.PairComputer<TrackRecord, TrackItem> {
    final BindingScope.SingleComputer<Boolean> callback;

    ShareChangeFilter(BindingScope.SingleComputer<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public BindingScope[] compute(TrackRecord track, TrackItem item) {
        if (track == null || item == null) {
            return callback.compute(false);
        }
        // Example: level 1, type 3 and code 5 against carrier id 3 and carrier type 5 gives false.
        boolean levelChange = track.getLevel() == null || track.getLevel() == -1000
                || track.getType() != item.getCarrierId()
                || track.getCode() != item.getCarrierType();
        return callback.compute(levelChange);
    }
}
