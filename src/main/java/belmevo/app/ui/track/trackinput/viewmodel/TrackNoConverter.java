/*
 * Creates a new TrackRecord for one number and fills its other fields through the view model's
 * TrackRecordDal.applyDefaults. saveTrackNos maps every new number through it.
 */
package belmevo.app.ui.track.trackinput.viewmodel;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.trackrecorddal.TrackRecord;

/**
 * 将单号转化为跟踪记录模型的转换器  String -> TrackRecord
 */
class TrackNoConverter implements CollectionUtils2.Converter<String, TrackRecord> {
    final TrackInputViewModel viewModel;

    TrackNoConverter(TrackInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public TrackRecord convert(String item) {
        TrackRecord tr = new TrackRecord();
        tr.setNumber(item);
        viewModel.trackRecordRepository.applyDefaults(tr);
        return tr;
    }
}
