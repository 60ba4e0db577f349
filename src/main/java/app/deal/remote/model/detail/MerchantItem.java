/*
 * Gson model of one merchant entry with counts, descriptive text and an embedded list of
 * ProductItem objects under m_hp, each parsed with ProductItem's own key mapping. listType
 * provides List<MerchantItem> for parsing arrays of merchants.
 */
package app.deal.remote.model.detail;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 商家条目
 */
public class MerchantItem {

    /**
     * lt
     */
    @SerializedName("lt")
    private String linkType;

    /**
     * m_lc
     */
    @SerializedName("m_lc")
    private int linkCount;

    /**
     * m_cc
     */
    @SerializedName("m_cc")
    private int couponCount;

    /**
     * m_id
     */
    @SerializedName("m_id")
    private String merchantId;

    /**
     * m_n
     */
    @SerializedName("m_n")
    private String merchantName;

    /**
     * m_des
     */
    @SerializedName("m_des")
    private String description;

    /**
     *  m_iu
     */
    @SerializedName("m_iu")
    private String imageUrl = "";

    /**
     * m_hp
     */
    @SerializedName("m_hp")
    private List<ProductItem> products;


    public int getCouponCount() {
        return couponCount;
    }

    public String getDescription() {
        return description;
    }

    public int getLinkCount() {
        return linkCount;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    /**
     * Returns an empty string instead of null when m_iu is absent, because the field starts empty
     * and Gson only replaces it when the key is present.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * May be null when m_hp is absent; the list field itself is returned, so changes to it show up
     * in this object.
     */
    public List<ProductItem> getProducts() {
        return products;
    }


    /**
     * 列表的类型，用于GSON解析
     */
    public static final Type listType = new MerchantListTypeHolder().getType();
}
