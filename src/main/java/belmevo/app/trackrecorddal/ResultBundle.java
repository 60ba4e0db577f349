/*
 * Holds a caller-supplied count, a list of TrackRecord items and a TrackRecord-to-TrackRecord map;
 * only the map is handed out as a copy.
 */
package belmevo.app.trackrecorddal;

import java.util.HashMap;
import java.util.List;

public class ResultBundle {
    private final HashMap<TrackRecord, TrackRecord> map;
    private final List<TrackRecord> items;
    private final int count;

    public ResultBundle(int count, List<TrackRecord> items, HashMap<TrackRecord,TrackRecord> map){
        this.count = count;
        this.map = map;
        this.items = items;
    }

    public HashMap<TrackRecord, TrackRecord> getMapCopy(){
        // A shallow copy: callers may add or remove entries without changing the bundle's map, but
        // the TrackRecord objects themselves are shared.
        return new HashMap<>(this.map);
    }

    public int getCount(){
        return count;
    }

    public List<TrackRecord> getItems(){
        return items;
    }
}
