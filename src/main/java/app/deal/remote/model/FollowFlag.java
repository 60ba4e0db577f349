/*
 * Pairs an id from key id with a followed flag from key hf; a missing hf reads as false.
 */
package app.deal.remote.model;

import com.google.gson.annotations.SerializedName;

public class FollowFlag {
    @SerializedName("id")
    public String followId;

    @SerializedName("hf")
    private boolean hasFollow;

    public String getFollowId() {
        return followId;
    }

    public boolean getHasFollow() {
        return hasFollow;
    }
}
