/*
 * Maps each unfinished TrackRecord to its number, for trackNos in TrackMainLoadTask.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.trackrecorddal.TrackRecord;

class TrackRecordNoConverter implements CollectionUtils2.Converter<TrackRecord, String> {
    final TrackMainLoadTask owner;

    TrackRecordNoConverter(TrackMainLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public String convert(TrackRecord value) {
        return value.getNumber();
    }
}
