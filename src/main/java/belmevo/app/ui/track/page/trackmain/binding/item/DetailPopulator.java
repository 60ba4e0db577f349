/*
 * Fills the detail view from a TrackRecord and a map of carrier titles. When the record's track
 * info parses, the view shows the address and time and clears the status text. When it does not
 * parse, the address and time are blanked and a status text from the record is shown instead. On
 * each compute it also installs fresh "more" and item click listeners, the version text and the
 * category icon.
 */
package belmevo.app.ui.track.page.trackmain.binding.item;

import app.databinding3.BindingScope;
import app.common.res.keys.LabelRes;
import app.common.ui.trackshared.databinding.TrackDetailBinding;
import app.track.ui.text.AddressFormatter;
import app.track.ui.text.TrackRecordUtils;

import java.util.Map;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackItemViewModel;

class DetailPopulator implements BindingScope.PairComputer<TrackRecord, Map<String, String>> {
    final DetailBinder binder;

    final TrackDetailBinding view;

    final TrackItemViewModel item;

    DetailPopulator(DetailBinder binder, TrackDetailBinding view, TrackItemViewModel item) {
        this.binder = binder;
        this.view = view;
        this.item = item;
    }


    @Override
    public BindingScope[] compute(TrackRecord trackRecord, Map<String, String> slaveCarrierTitles) {
        // A null record leaves every field and listener from the previous computation in place.
        if(trackRecord == null) {
            return new BindingScope[]{};
        }
        this.view.setCarrierIdCode(TrackRecordUtils.getCarrierIdCode(trackRecord));
        this.view.setCarrierIcon(TrackRecordUtils.getCarrierIcon(trackRecord));
        this.view.setAttentionNeeded(TrackRecordUtils.isAttentionNeeded(trackRecord));
        this.view.setDisplayNumber(TrackRecordUtils.getDisplayNumber(trackRecord));
        this.view.setTitle(TrackRecordUtils.getTitle(trackRecord));
        this.view.setDetailVisible(true);
        BackendTrackModels.TrackDetail trackDetail = TrackRecordUtils.parseTrackInfo(trackRecord);
        // status stays empty on every path. It only serves as the version text when the record has
        // no version.
        String status = "";
        if(trackDetail != null) {

            // The carrier titles are only passed on for deleted records
            boolean afterDeletedAction = trackRecord.getDeleted() && slaveCarrierTitles != null && !slaveCarrierTitles.isEmpty();
            // A deleted record with an empty or null map, or any record that is not deleted,
            // passes null to formatAddress.
            this.view.setAddress(AddressFormatter.formatAddress(trackDetail, afterDeletedAction ? slaveCarrierTitles : null));
            this.view.setTime(trackDetail.getTime());
            this.view.setStatusText("");
        } else {
            this.view.setAddress("");
            this.view.setTime("");
            this.view.setStatusText(TrackRecordUtils.getStatusText(trackRecord));
        }

        // MoreClickListener is an inner class of DetailBinder, so it must be created on the binder
        // instance. It reads the record cache only when clicked.
        this.view.setMoreClickListener(this.binder.new MoreClickListener(this.item));
        this.view.setItemClickListener(new DetailCopyClickListener(this, trackRecord));
        // A non-null version is looked up by its string form. For example, version 2 uses the key
        // "2". A null version yields the empty status string.
        String version = trackRecord.getVersion() != null ? LabelRes.versionLabels.textOf(String.valueOf(trackRecord.getVersion())) : status;
        this.view.setVersionText(version);
        this.view.setCategoryIcon(TrackRecordUtils.getCategoryIcon(trackRecord));
        return new BindingScope[]{};
    }
}
