/*
 * A Gson model of one lookup answer whose getters never return null. An empty token and an empty
 * list, stored back into the field, stand in for missing values, so callers can loop over the
 * results and resend the token without checks.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询接口的返回
 * <p>
 * {"code": int, "pageToken": str, "results": [TrackResult]}. Code 1 is success; any other code ends
 * the lookup of every number (-8: a captcha must be solved first). The page token goes back with
 * the next request for the numbers still pending.
 */
public class QueryResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("pageToken")
    private String pageToken;

    @SerializedName("results")
    private List<TrackResult> results;

    public int getCode() {
        return code;
    }

    public String getPageToken() {
        return pageToken == null ? "" : pageToken;
    }

    /**
     * Never null.
     */
    public List<TrackResult> getResults() {
        if (results == null) {
            results = new ArrayList<>();
        }
        return results;
    }
}
