package app.sync.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding a list of tracking-number payloads.
 * 功能描述:包含跟踪单号数据列表的响应。
 */
public class TrackInfoResponse {
    /**
     * Gson fills this from the "TrackInfos" key; it stays null when the key is absent.
     */
    @SerializedName("TrackInfos")
    private List<TrackNoSyncOrderModel> trackInfos;

    public List<TrackNoSyncOrderModel> getTrackInfos() {
        return trackInfos;
    }
}
