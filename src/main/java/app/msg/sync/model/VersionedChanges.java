/*
 * Stores a version number and a TrackRecordChanges in final fields that are set once by the
 * constructor.
 */
package app.msg.sync.model;

public class VersionedChanges {
    private final int version;
    private final TrackRecordChanges changes;

    public VersionedChanges(int version, TrackRecordChanges changes) {
        this.version = version;
        this.changes = changes;
    }
}
