/*
 * A single static delegate to AddressFormatter, so the widget and the search index format an event
 * exactly as the shared row code does.
 */
package base.app.ui.track.record.format;

import java.util.Map;

import app.track.ui.text.AddressFormatter;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackInfo;

/**
 * The line a list row shows for a record's latest event, as the widget and the search index show
 * it: the event's place, replaced by its translation from the map when there is one.
 */
public class TrackEventFormatter {

    /**
     * translations may be null; then the place is shown as the carrier gave it.
     */
    public static String format(TrackInfo.Event event, Map<String, String> translations) {
        // Nothing is changed or checked here, so a null event is handled however AddressFormatter
        // handles it.
        return AddressFormatter.formatAddress(event, translations);
    }
}
