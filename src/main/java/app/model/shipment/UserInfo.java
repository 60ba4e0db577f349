/*
 * Gson-mapped holder of a single user id, read from JSON key "u".
 */
package app.model.shipment;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("u")
    private String userId;

    public String getUserId() {
        return userId;
    }
}
