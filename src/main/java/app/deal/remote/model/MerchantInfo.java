/*
 * Gson model of one merchant's details under short m_ keys, read only through getters.
 */
package app.deal.remote.model;

import com.google.gson.annotations.SerializedName;

public class MerchantInfo {

    @SerializedName("m_n")
    private String merchantName;

    @SerializedName("m_dn")
    private String displayName;

    @SerializedName("m_id")
    private String merchantId;

    @SerializedName("m_des")
    private String description;

    /**
     * Starts as an empty string, so getImageUrl returns an empty string rather than null when m_iu
     * is absent from the JSON.
     */
    @SerializedName("m_iu")
    private String imageUrl = "";

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
