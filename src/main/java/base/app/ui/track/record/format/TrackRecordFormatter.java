/*
 * Stateless static helpers over one TrackRecord. Most delegate to TrackRecordUtils or
 * ResourceUtils. The state name and icon share packageState, so a missing state is read as 0, and
 * getLatestEvent parses the stored JSON itself. Callers may call the helpers in any order.
 */
package base.app.ui.track.record.format;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.main.util.log.Logger;
import app.resource.ResourceUtils;
import app.track.ui.text.TrackRecordUtils;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackInfo;
import belmevo.app.trackrecorddal.TrackRecord;
import shared.app.resource.text.PackageTexts;

/**
 * The texts and colours a list row shows for a stored record, taken from the same sources as the
 * list and result pages: memo or number, carrier name, package state (name, icon, colour), the
 * category tag, the latest event and the text shown instead of it.
 */
public class TrackRecordFormatter {
    private static final String TAG = "TrackRecordFormatter";

    /**
     * The memo when there is one, else the number.
     */
    public static String getDisplayName(TrackRecord record) {
        return TrackRecordUtils.getDisplayNumber(record);
    }

    public static String getCarrierName(TrackRecord record) {
        return TrackRecordUtils.getCarrierName(record.getType());
    }

    /**
     * A record is unread while its "enabled" flag (stored as has-read) is off, as after a push
     * about it; opening its result page turns the flag on again.
     */
    public static boolean isUnread(TrackRecord record) {
        // Inverts the flag: getEnabled true means read, so false yields true here.
        return !record.getEnabled();
    }

    /**
     * The colour of the record's package state; no state counts as state 0.
     */
    public static int getStatusColor(TrackRecord record) {
        return ResourceUtils.getStateColor(record.getCategory());
    }

    /**
     * The name of the record's package state.
     */
    public static String getStatusText(TrackRecord record) {
        // Two steps: the state number becomes a state code, which keys the name in PackageTexts; a
        // record without a state gets the name for code 0.
        return PackageTexts.stateName.getValue(ResourceUtils.getStateCode(packageState(record)));
    }

    /**
     * The icon-font glyph of the record's package state.
     */
    public static String getStatusIcon(TrackRecord record) {
        return ResourceUtils.getStatusIconByCode(packageState(record));
    }

    /**
     * The name of the category the user filed the record under; empty without one.
     */
    public static String getTagText(TrackRecord record) {
        return TrackRecordUtils.getCarrierCodeText(record);
    }

    /**
     * The latest event as the record keeps it (its source JSON), or null when there is none or it
     * cannot be read.
     */
    public static TrackInfo.Event getLatestEvent(TrackRecord record) {
        String source = record.getSource();
        // An empty or null source means no event was stored, so no parse is tried.
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        try {
            // A new Gson on each call keeps the helper stateless; a malformed source throws, and
            // the catch turns that into null.
            return new Gson().fromJson(source, TrackInfo.Event.class);
        } catch (Exception e) {
            // The error is logged and swallowed so that one bad record cannot break a whole list;
            // callers must handle null.
            Logger.error(TAG, "JSON解析失败：" + e);
            return null;
        }
    }

    /**
     * What a row shows instead of an event: why there is none (no events yet, not registered,
     * network error, ...).
     */
    public static String getEmptyEventText(TrackRecord record) {
        return TrackRecordUtils.getStatusText(record);
    }

    private static int packageState(TrackRecord record) {
        // The category holds the package state; unboxing null would throw, so null becomes 0,
        // while 3 stays 3.
        Integer state = record.getCategory();
        return state == null ? 0 : state;
    }
}
