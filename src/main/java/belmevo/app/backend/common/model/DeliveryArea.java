/*
 * A Gson model with a single int read from the FCountry key of the answer; when the key is
 * missing, the int stays 0.
 */
package belmevo.app.backend.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * 配送区域
 * <p>
 * The answer of GetCountryByIp: {"FCountry": int}, the area the request came from, with the same
 * numbers as a user's country (e.g. 2105 USA, 1803 Russia, 0 when unknown).
 */
public class DeliveryArea {
    @SerializedName("FCountry")
    private int code;

    public int getCode() {
        return code;
    }
}
