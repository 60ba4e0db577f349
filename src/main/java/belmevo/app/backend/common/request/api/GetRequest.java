/*
 * RequestSpec for GET calls. The method name and version go in the URL path and the parameters in
 * a sorted query string. No body is sent, and the cache key comes from the base URL's host and the
 * method name.
 */
package belmevo.app.backend.common.request.api;

import android.net.Uri;

import com.android.volley.Request;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * 构造查询Request时使用
 * 通过ApiConfig和请求参数构造查询串
 */
public class GetRequest implements RequestSpec {
    private final ApiConfig config;
    private final Map<String, String> params;

    public GetRequest(ApiConfig config, Map<String, String> params) {
        this.config = config;
        this.params = params;
    }

    @Override
    public byte[] getBody() {
        return null;
    }

    @Override
    public String getCacheKey() {
        // Calls to one method share a key whatever their parameters; a base URL that does not
        // parse yields the method name alone.
        try {
            URL url = new URL(config.getBaseUrl());
            String host = url.getHost();
            return host + "_" + config.getMethodName();
        } catch (MalformedURLException e) {
            return config.getMethodName();
        }
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder(config.getBaseUrl());
        // For base URL b, method GetCountryByIp and version a1.0, the path is
        // b/getcountrybyip/a1.0. The method name is lowercased in the default locale.
        builder.append("/").append(config.getMethodName().toLowerCase()).append("/").append(config.getVersion());
        if (params != null && params.size() != 0) {
            builder.append("?");
            ArrayList<String> keys = new ArrayList<>(params.keySet());
            // Keys are sorted ignoring case, so the same map always gives the same URL. Only
            // values are encoded, so {b=2, A=x y} gives ?A=x%20y&b=2.
            Collections.sort(keys, String.CASE_INSENSITIVE_ORDER);
            for (String key : keys) {
                builder.append(key).append("=").append(Uri.encode(params.get(key))).append("&");
            }
            // Drops the trailing & left by the loop.
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }
}
