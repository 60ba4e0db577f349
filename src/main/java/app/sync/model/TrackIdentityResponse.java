/*
 * Gson wrapper for the "TrackInfos" array decoded as TrackIdentity entries; the getter returns
 * null when the key is absent.
 */
package app.sync.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackIdentityResponse {
    @SerializedName("TrackInfos")
    private List<TrackIdentity> trackInfos;

    public List<TrackIdentity> getTrackInfos() {
        return trackInfos;
    }
}
