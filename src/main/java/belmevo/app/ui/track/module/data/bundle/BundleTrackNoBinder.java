/*
 * Fills one compact record row: each display field is computed from the item's TrackRecord by
 * TrackRecordFormatter and pushed into the generated binding, and a fresh BundleTrackClickListener
 * is attached so tapping the row reports that record's number.
 */
package belmevo.app.ui.track.module.data.bundle;

import app.databinding3.BindingScope;
import app.databinding3.BaseBinder;
import app.ui.binding2.ItemTrackSearchSmallTrackNoBinding;
import base.app.ui.track.record.format.TrackRecordFormatter;

import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.module.data.TrackSearchItem;

public class BundleTrackNoBinder extends BaseBinder<TrackSearchItem, ItemTrackSearchSmallTrackNoBinding> {
    @Override
    protected void bindValues(BindingScope item, TrackSearchItem value, ItemTrackSearchSmallTrackNoBinding binding) {
        TrackRecord r = value.record;
        binding.setDisplayName(TrackRecordFormatter.getDisplayName(r));
        binding.setCarrierName(TrackRecordFormatter.getCarrierName(r));
        binding.setUnread(TrackRecordFormatter.isUnread(r));
        // The remark is the only field set straight from the record without a formatter.
        binding.setRemark(r.getRemark());
        binding.setStatusColor(TrackRecordFormatter.getStatusColor(r));
        binding.setStatusText(TrackRecordFormatter.getStatusText(r));

        binding.setOnClick(new BundleTrackClickListener(this, value, r));
    }

}
