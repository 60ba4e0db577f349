/*
 * Holds three counts read by Gson from the MerCount, LinkCount and ProCount keys, exposed only
 * through read-only getters.
 */
package app.deal.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * 商家概要
 */
public class CountSummary {

    /**
     * 商家数目
     */
    @SerializedName("MerCount")
    private int merchantCount;

    /**
     * 优惠券数目
     */
    @SerializedName("LinkCount")
    private int linkCount;

    /**
     * 商品数目
     */
    @SerializedName("ProCount")
    private int productCount;

    /**
     * Returns 0 when LinkCount is missing from the JSON, since Gson leaves the int field at its
     * default.
     */
    public int getLinkCount() {
        return linkCount;
    }

    public int getMerchantCount() {
        return merchantCount;
    }

    public int getProductCount() {
        return productCount;
    }
}
