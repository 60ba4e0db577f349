/*
 * Fills one full-size record row inside the nested trackNo layout: TrackRecordFormatter derives
 * name, carrier, unread flag, status icon, colour, text and tag from the item's record, then the
 * latest event decides what fills the event area. A TrackClickListener reports taps, and
 * getSpanSize tells the grid layout manager how many spans the row takes.
 */
package belmevo.app.ui.track.module.data.result;

import app.databinding3.BindingScope;
import app.databinding3.BaseBinder;
import app.ui.binding2.ItemTrackSearchResultTrackNoBinding;
import base.app.ui.track.databinding.LayoutTrackNoBinding;
import base.app.ui.track.record.format.TrackEventFormatter;
import base.app.ui.track.record.format.TrackRecordFormatter;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackInfo;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.module.data.TrackSearchItem;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

/**
 * 用于绑定快递单数据
 */
public class TrackNoBinder extends BaseBinder<TrackSearchItem, ItemTrackSearchResultTrackNoBinding> implements YQGridLayoutManager.SpanSizeProvider {
    @Override
    protected void bindValues(BindingScope item, TrackSearchItem value, ItemTrackSearchResultTrackNoBinding binding) {
        LayoutTrackNoBinding root = binding.trackNoLayout;

        TrackRecord r = value.record;
        root.setDisplayName(TrackRecordFormatter.getDisplayName(r));
        root.setCarrierName(TrackRecordFormatter.getCarrierName(r));
        root.setUnread(TrackRecordFormatter.isUnread(r));
        root.setStatusIcon(TrackRecordFormatter.getStatusIcon(r));
        root.setStatusColor(TrackRecordFormatter.getStatusColor(r));
        root.setStatusText(TrackRecordFormatter.getStatusText(r));
        root.setTagText(TrackRecordFormatter.getTagText(r));

        // Rows bound here are never put in edit mode.
        root.setEditMode(false);


        TrackInfo.Event d = TrackRecordFormatter.getLatestEvent(r);
        // Both branches set all three event fields, event text and time when an event exists, the
        // formatter's empty-event text otherwise, so a reused row keeps nothing from its previous
        // record.
        if (d != null) {
            root.setEventText(TrackEventFormatter.format(d, value.details));
            root.setEventTime(d.getTime());
            root.setEmptyText("");
        } else {
            root.setEventText("");
            root.setEventTime("");
            root.setEmptyText(TrackRecordFormatter.getEmptyEventText(r));
        }

        root.setOnClick(new TrackClickListener(this, value, r));
    }

    @Override
    public int getSpanSize() {
        // Each record row takes one span.
        return 1;
    }
}
