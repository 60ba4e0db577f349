/*
 * Gson maps name to key and requiredSelect to checked; a missing requiredSelect leaves checked
 * false.
 */
package base.app.data.user.oauth;

import com.google.gson.annotations.SerializedName;

/**
 * One scope an app asks for; checked scopes are required and cannot be deselected.
 */
public class OAuthScope {
    @SerializedName("name")
    public String key;

    @SerializedName("requiredSelect")
    public boolean checked;
}
