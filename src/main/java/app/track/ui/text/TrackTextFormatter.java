/*
 * Holds no state: each method either delegates to TrackRecordUtils or chooses between memo and
 * number, so one instance serves any caller.
 */
package app.track.ui.text;

import android.text.TextUtils;

import belmevo.app.trackrecorddal.TrackRecord;

/**
 * The texts of a stored record outside the app's own lists: the home-screen widget's rows and the
 * search index. They follow the tracking list (TrackRecordUtils): the memo, when there is one, is
 * the main text and the number moves next to the carrier name; without an event, the text that
 * says why there is none.
 */
public class TrackTextFormatter {

    /**
     * The text of a record that has no event yet: no events, not registered, network error, ...
     */
    public String getText(TrackRecord record) {
        return TrackRecordUtils.getStatusText(record);
    }

    /**
     * Same as {@link #getText(TrackRecord)}: what the widget shows instead of the latest event.
     */
    public String getNoEventTip(TrackRecord record) {
        return getText(record);
    }

    /**
     * The memo when there is one, else the number.
     */
    public String formatTitle(String trackNo, String memo) {
        // TextUtils.isEmpty treats null and "" alike, so a missing memo and an empty one both fall
        // back to the number.
        return TextUtils.isEmpty(memo) ? trackNo : memo;
    }

    /**
     * The carrier name, followed by the number when the memo took the title, e.g.
     * "USPS - LX123456789CN".
     */
    public String formatSubtitle(String trackNo, String memo, String carrierName) {
        // Example: memo "gift", carrier "C", number "N1" gives "C - N1"; with an empty memo the
        // result is just "C", because the number is already the title.
        return TextUtils.isEmpty(memo) ? carrierName : carrierName + " - " + trackNo;
    }

    /**
     * The carrier's name in the current language, or "not specified".
     */
    public String getCarrierName(int carrier) {
        return TrackRecordUtils.getCarrierName(carrier);
    }
}
