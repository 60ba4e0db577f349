/*
 * Gson model of one order's JSON fields, exposed only through getters; getDisplayDate reformats
 * otime.
 */
package app.sync.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import belmevo.app.fundamental.Tools.DateParser;

public class OrderInfo {
    @SerializedName("oimgurl")
    private String orderImageUrl;

    @SerializedName("otime")
    private String otime;

    @SerializedName("tid")
    private String trackId;

    @SerializedName("source")
    private int source;

    /**
     * pt is an Integer, so it stays null when the JSON omits it, while source reads 0.
     */
    @SerializedName("pt")
    private Integer pt;


    @SerializedName("opn")
    private String opn;

    @SerializedName("ptoid")
    private String ptoid;

    /**
     * Returns an empty string for a null or empty otime. Otherwise it parses with yyyy-MM-dd
     * HH:mm:ss and keeps only the yyyy-MM-dd part.
     */
    public String getDisplayDate() {
        String datestr = getOtime();
        if (TextUtils.isEmpty(datestr)) {
            return "";
        }
        Date pt_time = DateParser.parse(datestr, "yyyy-MM-dd HH:mm:ss");
        return DateParser.format(pt_time, "yyyy-MM-dd");
    }

    public String getPtoid() {
        return ptoid;
    }

    public String getOtime() {
        return otime;
    }

    public Integer getPt() {
        return pt;
    }

    public String getOrderImageUrl() {
        return orderImageUrl;
    }

    public String getOpn() {
        return opn;
    }

    public int getSource() {
        return source;
    }

    public String getTrackId() {
        return trackId;
    }
}
