/*
 * Reduces the translation map and track record to one boolean for the callback: true only when
 * both are present and the record's deleted flag is set, matching ShareHelper.canShare.
 */
package belmevo.app.ui.track.page.trackresult.sharing;

import app.databinding3.BindingScope;
import belmevo.app.trackrecorddal.TrackRecord;

import java.util.Map;

final class ShareMapFilter implements BindingScope.PairComputer<Map<String, String>, TrackRecord> {
    final BindingScope.SingleComputer<Boolean> callback;

    ShareMapFilter(BindingScope.SingleComputer<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public BindingScope[] compute(Map<String, String> map, TrackRecord track) {
        return callback.compute(map != null && track != null && track.getDeleted());
    }
}
