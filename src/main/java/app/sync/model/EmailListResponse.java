/*
 * Gson model for a list of EmailEntry objects under "emails" plus the "maxcount" int, which reads
 * 0 when absent.
 */
package app.sync.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmailListResponse {
    @SerializedName("emails")
    private List<EmailEntry> emails;

    @SerializedName("maxcount")
    private int maxCount;

    public List<EmailEntry> getEmails() {
        return emails;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
