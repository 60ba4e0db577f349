/*
 * Gson-mapped session data: app name, session id and a list of ScopeItem scopes.
 */
package app.oauth.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SessionInfo {

    @SerializedName("appName")
    public String appName;

    @SerializedName("sessionId")
    public String sessionId;

    @SerializedName("appScopes")
    public List<ScopeItem> appScopes;
}
