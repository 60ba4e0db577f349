/*
 * Builds the JSON text of one lookup call. The constructor fixes the token and the list, and
 * toJson writes both with a new default Gson.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 查询接口的请求体
 * <p>
 * {"pageToken": str, "items": [QueryItem]}: the token of the previous answer ("" on the first
 * request) and the numbers still to be looked up.
 */
public class QueryRequestBody {
    @SerializedName("pageToken")
    private final String pageToken;

    @SerializedName("items")
    private final List<QueryItem> items;

    public QueryRequestBody(String pageToken, List<QueryItem> items) {
        // A null token is stored as an empty string, so the pageToken key is still written, since
        // Gson would skip a null.
        this.pageToken = pageToken == null ? "" : pageToken;
        // The list is kept by reference, so changes made before toJson show up in the body; a null
        // list leaves the key out.
        this.items = items;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
