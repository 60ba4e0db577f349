/*
 * Pairs an int version with a TrackRecordChanges object. Both fields are final and read through
 * getters, though the sets inside the changes remain mutable.
 */
package app.msg.sync.model;

public class ChangeBundle {
    private final int version;
    private final TrackRecordChanges changes;

    public ChangeBundle(int version, TrackRecordChanges changes) {
        this.version = version;
        this.changes = changes;
    }

    public TrackRecordChanges getChanges() {
        return changes;
    }

    public int getVersion() {
        return version;
    }
}
