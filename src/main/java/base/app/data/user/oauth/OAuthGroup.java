/*
 * Gson fills these public fields by their SerializedName keys, so the Java names may differ from
 * the JSON; a key absent from the answer leaves its field null.
 */
package base.app.data.user.oauth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the user backend answers about a third-party app that asks for authorization: the session
 * the authorization page continues, the app's name and the scopes it asks for. The JSON keys are
 * those of the getappinfo answer.
 */
public class OAuthGroup {
    @SerializedName("sessionId")
    public String sessionId;

    @SerializedName("appName")
    public String name;

    @SerializedName("appScopes")
    public List<OAuthScope> scopes;
}
