/*
 * Orders track records by read state only, placing unread before read; records with the same state
 * compare equal, so a stable sort keeps their existing order.
 */
package belmevo.app.ui.widget;

import java.util.Comparator;

import belmevo.app.trackrecorddal.TrackRecord;

class PinnedFirstComparator implements Comparator<TrackRecord> {
    final YqWidgetService.WidgetListFactory factory;
    final YqWidgetService service;

    PinnedFirstComparator(YqWidgetService.WidgetListFactory factory, YqWidgetService service) {
        this.factory = factory;
        this.service = service;
    }

    // records whose isRead() is false come first
    public int compare(TrackRecord first, TrackRecord second) {
        boolean firstRead = first.isRead();
        boolean secondRead = second.isRead();
        // Read first and unread second gives 1, which moves the read record later.
        if ((firstRead) && (!secondRead)) {
            return 1;
        }
        if ((!firstRead) && (secondRead)) {
            return -1;
        }
        return 0;
    }
}
