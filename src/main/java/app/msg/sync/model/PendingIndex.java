/*
 * Holds TrackNoSyncOrderModel entries keyed by string, plus separate sets of added and removed
 * ids. All three start empty and are filled in place.
 */
package app.msg.sync.model;

import app.sync.model.TrackNoSyncOrderModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PendingIndex {
    public final Map<String, TrackNoSyncOrderModel> entriesByKey = new HashMap<>();
    public final Set<String> addedIds = new HashSet<>();
    public final Set<String> removedIds = new HashSet<>();
}
