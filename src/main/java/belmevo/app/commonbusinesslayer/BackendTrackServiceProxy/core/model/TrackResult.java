/*
 * A Gson model of one number in a lookup answer. It can also be built from just a number, which
 * leaves delay at 0 and title and track null; by this class's own rules that reads as a final
 * result with no data. fromTrackingNumbers turns a set of numbers into such results in one step.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 单个单号的查询结果
 * <p>
 * One entry of QueryResponse "results":
 * {"trackNo": str, "delay": seconds, "title": str or absent, "track": BackendTrackModels or absent}.
 * A delay of 0 means the result is final; a positive delay means the lookup is still running and
 * the number should be asked again after about that many seconds.
 */
public class TrackResult {
    @SerializedName("trackNo")
    private String trackNo;

    /**
     * In seconds. An absent key reads as 0, which marks the result as final.
     */
    @SerializedName("delay")
    private int delay;

    @SerializedName("title")
    private String title;

    @SerializedName("track")
    private BackendTrackModels track;

    /**
     * A no-argument constructor, which Gson uses when it creates the object.
     */
    public TrackResult() {
    }

    public TrackResult(String trackNo) {
        this.trackNo = trackNo;
    }

    /**
     * Results without data for the given numbers, used when a lookup ends without an answer for
     * them (reset, cancelled).
     */
    public static List<TrackResult> fromTrackingNumbers(Collection<String> trackingNumbers) {
        // Keeps the collection's order and any duplicates, with one result per element; an empty
        // collection gives an empty list.
        List<TrackResult> results = new ArrayList<>();
        for (String trackingNumber : trackingNumbers) {
            results.add(new TrackResult(trackingNumber));
        }
        return results;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public String getTrackingNumber() {
        return trackNo;
    }

    public int getDelay() {
        return delay;
    }

    /**
     * A message the service gives for this number instead of a status, or null.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Null when the service has no data for the number.
     */
    public BackendTrackModels getTrackModels() {
        return track;
    }

    @Override
    public String toString() {
        // Only the number and the delay are printed; the title and the track data are not.
        return "TrackResult{trackNo=" + trackNo + ", delay=" + delay + "}";
    }
}
