/*
 * Copies ten values from a TrackRecord into final fields when it is constructed. They use the same
 * JSON keys as TrackNoSyncOrderModel, plus "ot" for the record's step. It has no getters, so its
 * values are only reachable through serialization or toString.
 */
package app.sync.model;

import com.google.gson.annotations.SerializedName;

import belmevo.app.trackrecorddal.TrackRecord;

/**
 * Serializable snapshot of a {@link belmevo.app.trackrecorddal.TrackRecord}.
 * 功能描述:{@link belmevo.app.trackrecorddal.TrackRecord}的可序列化快照。
 */
public class TrackRecordSnapshot {

    @SerializedName("no")
    private final String trackNo;

    @SerializedName("rm")
    private final String remark;

    @SerializedName("w1")
    private final int w1;

    @SerializedName("w2")
    private final int w2;

    @SerializedName("ts")
    private final int timestamp;

    @SerializedName("isa")
    private final boolean isAbroad;

    @SerializedName("isw1u")
    private final boolean isW1Updated;

    @SerializedName("isw2u")
    private final boolean isW2Updated;

    @SerializedName("tag")
    private final Integer tag;

    @SerializedName("ot")
    private final int ot;

    /**
     * The mapping is the reverse of TrackSyncManager.fillTrackRecord: type goes to w1, code to w2,
     * flag to ts, pinned to isa, archived to isw1u, notified to isw2u and version to tag.
     */
    public TrackRecordSnapshot(TrackRecord record) {
        this.trackNo = record.getNumber();
        this.remark = record.getRemark();
        this.w1 = record.getType();
        this.w2 = record.getCode();
        this.timestamp = record.getFlag();
        this.isAbroad = record.getPinned();
        this.isW1Updated = record.isArchived();
        this.isW2Updated = record.isNotified();
        this.tag = record.getVersion();
        this.ot = record.getStep();
    }

    @Override
    public String toString() {
        return "[TrackNoSyncOrderModel trackNo:" + this.trackNo + "]";
    }
}
