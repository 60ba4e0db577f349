/*
 * Gson model of one product entry: identifiers, name, two prices, a day count, URLs, currency data
 * and the owning merchant's id and name, all under short keys and read through getters. listType
 * provides the List<ProductItem> type used to parse arrays of these entries.
 */
package app.deal.remote.model.detail;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * 商品条目
 */
public class ProductItem {

    /**
     * lt
     */
    @SerializedName("lt")
    private String linkType;

    /**
     * p_id
     */
    @SerializedName("p_id")
    private String productId;

    /**
     * p_n
     */
    @SerializedName("p_n")
    private String productName;

    /**
     * p_p
     */
    @SerializedName("p_p")
    private double price;

    /**
     * p_rp
     */
    @SerializedName("p_rp")
    private double retailPrice;

    /**
     * p_d
     */
    @SerializedName("p_d")
    private int days;

    /**
     * p_pu
     */
    @SerializedName("p_pu")
    private String productUrl;

    /**
     * p_iu
     */
    @SerializedName("p_iu")
    private String imageUrl;

    /**
     * p_cs
     */
    @SerializedName("p_cs")
    private String currencySign;

    /**
     * p_cur
     */
    @SerializedName("p_cur")
    private String currency;


    /**
     * m_id
     */
    @SerializedName("m_id")
    private String merchantId;

    /**
     *  m_n
     */
    @SerializedName("m_n")
    private String merchantName;


    /**
     * Currency and currency sign come from separate keys, p_cur and p_cs, so one may be set while
     * the other is null.
     */
    public String getCurrency() {
        return currency;
    }

    public String getCurrencySign() {
        return currencySign;
    }

    /**
     * Zero when p_d is absent, since Gson keeps the int default.
     */
    public int getDays() {
        return days;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    /**
     * Holds the p_rp value beside the p_p price returned by getPrice; both are doubles, so a
     * missing key reads as 0.0 and decimal amounts carry binary floating-point rounding.
     */
    public double getRetailPrice() {
        return retailPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getPrice() {
        return price;
    }


    /**
     * 列表的类型，用于GSON解析
     */
    public static final Type listType = new ProductListTypeHolder().getType();
}
