/*
 * Gson model of one remote tracking entry. TrackSyncManager reads it through the getters to
 * classify local records and copy fields into TrackRecord. There are no setters, so values come
 * only from JSON.
 */
package app.sync.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tracking-number payload exchanged with the backend during sync.
 * 功能描述:同步时与后端交换的跟踪单号数据。
 */
public class TrackNoSyncOrderModel {
    @SerializedName("no")
    private String trackNo;

    // 备注
    @SerializedName("rm")
    private String remark;

    @SerializedName("w1")
    private int w1;

    @SerializedName("w2")
    private int w2;

    @SerializedName("ts")
    private int timestamp;

    @SerializedName("ut")
    private String ut;

    @SerializedName("z0")
    private String z0;

    @SerializedName("tt")
    private String tt;

    @SerializedName("e")
    private int e;

    @SerializedName("isa")
    private boolean isAbroad;

    @SerializedName("isfe")
    private boolean isFe;

    @SerializedName("isse")
    private boolean isSe;

    /**
     * A ph of 0 makes TrackSyncManager.hasSameTrackData return false for this entry.
     */
    @SerializedName("ph")
    private int ph;

    @SerializedName("isw1u")
    private boolean isW1Updated;

    @SerializedName("isw2u")
    private boolean isW2Updated;

    /**
     * tag is an Integer and stays null when absent, while the int and boolean fields default to 0
     * or false.
     */
    @SerializedName("tag")
    private Integer tag;

    @SerializedName("tid")
    private String tid;

    public int getW1() {
        return w1;
    }

    public boolean isAbroad() {
        return isAbroad;
    }

    public String getZ0() {
        return z0;
    }

    public int getPh() {
        return ph;
    }

    public int getE() {
        return e;
    }

    public String getRemark() {
        return remark;
    }

    public int getW2() {
        return w2;
    }

    public Integer getTag() {
        return this.tag;
    }

    public String getTid() {
        return this.tid;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getTt() {
        return tt;
    }

    public String getUt() {
        return ut;
    }

    public boolean isFe() {
        return isFe;
    }

    /**
     * Returns a Boolean boxed from a primitive field, so the result is never null.
     */
    public Boolean isW1Updated() {
        return isW1Updated;
    }

    public boolean isSe() {
        return isSe;
    }

    public Boolean isW2Updated() {
        return isW2Updated;
    }

    @Override
    public String toString() {
        // Includes only the tracking number.
        return "[TrackNoSyncOrderModel trackNo:" + this.trackNo + "]";
    }
}
