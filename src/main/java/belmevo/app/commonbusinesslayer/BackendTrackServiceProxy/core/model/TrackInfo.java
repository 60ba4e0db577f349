/*
 * A holder that cannot be instantiated. Its nested Event adds no fields, so it reads and writes
 * the same JSON as TrackDetail.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model;

/**
 * Views of a stored tracking result that the search screens read.
 */
public class TrackInfo {
    private TrackInfo() {
    }

    /**
     * One event, in the form the record keeps its latest event (the JSON of a
     * BackendTrackModels.TrackDetail).
     */
    public static class Event extends BackendTrackModels.TrackDetail {
    }
}
