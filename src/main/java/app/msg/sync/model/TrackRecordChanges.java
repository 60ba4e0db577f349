/*
 * Collects added, updated and removed TrackRecords alongside matching id sets. The record sets can
 * be replaced, while the id sets are final. Whether a record counts as already present depends on
 * TrackRecord's equals and hashCode.
 */
package app.msg.sync.model;

import belmevo.app.trackrecorddal.TrackRecord;

import java.util.HashSet;
import java.util.Set;

public class TrackRecordChanges {
    public Set<TrackRecord> addedRecords = new HashSet<>();
    public Set<TrackRecord>updatedRecords = new HashSet<>();
    public Set<TrackRecord>removedRecords = new HashSet<>();
    public final Set<String> addedIds = new HashSet<>();
    public final Set<String> updatedIds = new HashSet<>();
    public final Set<String> removedIds = new HashSet<>();
}
