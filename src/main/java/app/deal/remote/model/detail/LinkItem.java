/*
 * Gson model of one coupon entry built from short l_ keys plus the owning merchant's id and image
 * under m_ keys. Fields are read only through getters, and listType supplies the List<LinkItem>
 * type so a JSON array parses into LinkItem objects rather than maps.
 */
package app.deal.remote.model.detail;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * 优惠券条目
 */
public class LinkItem {
    /**
     *  l_id
     */
    @SerializedName("l_id")
    private String linkId;

    /**
     *  l_n
     */
    @SerializedName("l_n")
    private String linkName;

    /**
     *  l_d
     */
    @SerializedName("l_d")
    private int days;

    /**
     *  l_co
     */
    @SerializedName("l_co")
    private String country;

    /**
     *  lt
     */
    @SerializedName("lt")
    private String linkType;

    /**
     * l_et
     */
    @SerializedName("l_et")
    private long expireTime;

    /**
     * 商家ID
     */
    @SerializedName("m_id")
    private String merchantId;

    /**
     *  m_iu
     */
    @SerializedName("m_iu")
    private String imageUrl;


    public String getCountry() {
        return country;
    }

    /**
     * Zero when l_d is missing, as Gson leaves the int at its default.
     */
    public int getDays() {
        return days;
    }

    /**
     * Kept as a long so large l_et values are not narrowed; a missing key yields 0.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 列表的类型，用于GSON解析
     */
    public static final Type listType = new LinkListTypeHolder().getType();
}
