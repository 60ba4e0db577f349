/*
 * Gson model of a tracking entry: a nested ModeInfo under mer, a numeric status code and its
 * label, and an active flag, with listType giving the List<TrackingItem> type for parsing arrays.
 */
package app.deal.remote.model;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

import app.model.info.ModeInfo;

public class TrackingItem {

    /**
     * Parsed as a nested object through ModeInfo's own Gson mapping; stays null when mer is
     * missing.
     */
    @SerializedName("mer")
    private ModeInfo merchant;

    @SerializedName("ccd")
    private int statusCode;

    @SerializedName("lcd")
    private String statusLabel;

    @SerializedName("sta")
    private boolean active;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public ModeInfo getMerchant() {
        return merchant;
    }

    public boolean getActive() {
        return active;
    }


    /**
     * 列表的类型，用于GSON解析
     */
    public static final Type listType = new TrackingListTypeHolder().getType();
}
