/*
 * Gson model for a sync response split into "SuccessTrackInfos" and "FailedTrackInfos" lists of
 * TrackNoSyncOrderModel; each getter returns null when its key is absent.
 */
package app.sync.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackSyncResult {
    @SerializedName("SuccessTrackInfos")
    private List<TrackNoSyncOrderModel> successTrackInfos;

    @SerializedName("FailedTrackInfos")
    private List<TrackNoSyncOrderModel> failedTrackInfos;

    public List<TrackNoSyncOrderModel> getFailedTrackInfos() {
        return failedTrackInfos;
    }

    public List<TrackNoSyncOrderModel> getSuccessTrackInfos() {
        return successTrackInfos;
    }
}
