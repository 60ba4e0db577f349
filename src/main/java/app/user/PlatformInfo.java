/*
 * Gson model holding one platform type, read from the JSON key FPlatformType.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public class PlatformInfo {
    public int getPlatformType() {
        return platformType;
    }

    @SerializedName("FPlatformType")
    private int platformType;

}
