/*
 * Groups the indexes and changes for one sync pass; only pendingIds starts initialized, and the
 * other fields stay null until assigned.
 */
package app.msg.sync.model;

import java.util.HashSet;
import java.util.Set;

public class SyncPlan {
    public MsgIndex entries;
    public PendingIndex addedIndex;
    public PendingIndex updatedIndex;
    public PendingIndex removedIndex;
    public TrackRecordChanges changes;
    public final Set<String> pendingIds = new HashSet<>();
}
