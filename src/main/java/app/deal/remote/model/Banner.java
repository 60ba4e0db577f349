/*
 * Gson model of a banner whose id, link and imgUrl keys fill public fields; listType holds the
 * List<Banner> type for parsing arrays of banners.
 */
package app.deal.remote.model;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class Banner {

    @SerializedName("id")
    public String bannerId;

    @SerializedName("link")
    public String bannerLink;

    @SerializedName("imgUrl")
    public String bannerImageUrl;


    /**
     * 列表的类型，用于GSON解析
     */
    public static final Type listType = new BannerListTypeHolder().getType();
}
