/*
 * Bundles a version number with a list of track records and a record-to-record map; the
 * constructor stores the given list and map directly, without copying them.
 */
package belmevo.app.trackrecorddal;

import java.util.HashMap;
import java.util.List;

public class TrackRecordIndex {
	private final int version;
	private final HashMap<TrackRecord, TrackRecord> trackIndex;
	private final List<TrackRecord> trackList;

	public TrackRecordIndex(int version, List<TrackRecord> trackList, HashMap<TrackRecord, TrackRecord> trackIndex) {
		this.version = version;
		this.trackIndex = trackIndex;
		this.trackList = trackList;
	}
}
