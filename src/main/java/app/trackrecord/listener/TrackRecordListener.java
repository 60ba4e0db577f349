/*
 * A deprecated callback that receives updated track records, and query results with the numbers
 * that were found, an error code and the pending items.
 */
package app.trackrecord.listener;

import java.util.List;
import java.util.Map;

import belmevo.app.commonbusinesslayer.trackmerge.TrackItem;
import belmevo.app.trackrecorddal.TrackRecord;

@Deprecated
public interface TrackRecordListener {
    void onRecordsChanged(List<TrackRecord> records);

    void onRecordsQueried(List<String> successNumbers, int errorCode, Map<String, TrackItem> pendingItems);
}
