/*
 * Adapter binding: each setter forwards to the matching setter of TrackDetailBinding. The search
 * list and the shared row therefore set the same generated variables, and the row layout needs no
 * second set of names.
 */
package base.app.ui.track.databinding;

import android.view.View;

import app.common.ui.trackshared.databinding.TrackDetailBinding;

/**
 * The binding of item_common_track_no as the search result list names it. The search list uses
 * its own names for some of the row's values; each of them sets the same value as the name in
 * TrackDetailBinding that follows it here.
 */
public abstract class LayoutTrackNoBinding extends TrackDetailBinding {

    /**
     * The class is abstract because the layout's generated binding class supplies the views; the
     * arguments go straight to the parent.
     */
    protected LayoutTrackNoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public void setDisplayName(String displayName) {
        setDisplayNumber(displayName);
    }

    public void setCarrierName(String carrierName) {
        setTitle(carrierName);
    }

    public void setUnread(boolean unread) {
        setAttentionNeeded(unread);
    }

    public void setEventText(String eventText) {
        setAddress(eventText);
    }

    public void setEventTime(String eventTime) {
        setTime(eventTime);
    }

    public void setTagText(String tagText) {
        setVersionText(tagText);
    }

    public void setOnClick(View.OnClickListener onClick) {
        setItemClickListener(onClick);
    }
}
