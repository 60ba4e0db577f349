/*
 * Maps each finished TrackRecord to its number for archivedTrackNos, the same way
 * TrackRecordNoConverter does.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.trackrecorddal.TrackRecord;

class TrackRecordNoMapper implements CollectionUtils2.Converter<TrackRecord, String> {
    final TrackMainLoadTask owner;

    TrackRecordNoMapper(TrackMainLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public String convert(TrackRecord value) {
        return value.getNumber();
    }
}
