/*
 * Maps a TrackRecord to a TrackItem for the sync query. The carrier comes from the view model's
 * current carrierId rather than from the record, so each item uses the carrier selected on screen.
 */
package belmevo.app.ui.track.trackinput.viewmodel;

import belmevo.app.commonbusinesslayer.trackmerge.TrackItem;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.trackrecorddal.TrackRecord;

/**
 * 将跟踪记录转化为查询项的转换器  TrackRecord -> TrackItem
 */
class TrackRecordItemConverter implements CollectionUtils2.Converter<TrackRecord, TrackItem> {
    final TrackInputViewModel viewModel;

    TrackRecordItemConverter(TrackInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public TrackItem convert(TrackRecord item) {
        return new TrackItem(item.getNumber(), viewModel.carrierId.getValue(),0);
    }
}
