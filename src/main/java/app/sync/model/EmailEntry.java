package app.sync.model;

import com.google.gson.annotations.SerializedName;

/**
 * Email entry returned by the backend.
 * 功能描述:后端返回的邮件条目。
 */
public class EmailEntry {
    @SerializedName("id")
    private String id;

    /**
     * The "e" key is a string here, while TrackNoSyncOrderModel reads "e" as an int.
     */
    @SerializedName("e")
    private String email;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
