/*
 * Gson model of one product; SerializedName maps each JSON key to a field, Gson fills the fields
 * by reflection and the getters only read them.
 */
package belmevo.app.backendpay.model;

import com.google.gson.annotations.SerializedName;

public class PayProduct {
    /**
     * 原价
     */
    @SerializedName("original")
    private double originalPrice;
    /**
     * 现价
     */
    @SerializedName("price")
    private double price;
    /**
     * sku
     */
    @SerializedName("sku")
    private String sku;
    /**
     * 标签
     */
    @SerializedName("tag")
    private String tag;
    /**
     * Read from the JSON key "key", and left at zero when that key is absent.
     */
    @SerializedName("key")
    private int key;


    public int getKey() {
        return key;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public String getTag() {
        return tag;
    }

}
