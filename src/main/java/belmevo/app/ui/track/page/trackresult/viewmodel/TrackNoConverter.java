/*
 * Maps each record to its number; reloadTrackList passes it to CollectionUtils2.map to turn the
 * active or archived records into the displayed list of track numbers.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.trackrecorddal.TrackRecord;

//把单号记录对象集合 转换为 单号集合
class TrackNoConverter implements CollectionUtils2.Converter<TrackRecord, String> {
    final TrackResultViewModel owner;

    TrackNoConverter(TrackResultViewModel c) {
        owner = c;
    }

    @Override
    public String convert(TrackRecord record) {
        return record.getNumber();
    }
}
