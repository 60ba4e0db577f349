package app.sync.model;

import com.google.gson.annotations.SerializedName;

/**
 * Minimal record of a remote tracking number.
 * 功能描述:表示远程跟踪单号的最小记录。
 */
public class TrackIdentity {
    /**
     * Uses the same "no" and "ut" keys as TrackNoSyncOrderModel, keeping only these two.
     */
    @SerializedName("no")
    private String trackNo;

    @SerializedName("ut")
    private String ut;

    public String getTrackNo() {
        return trackNo;
    }

    public String getUt() {
        return ut;
    }

}
