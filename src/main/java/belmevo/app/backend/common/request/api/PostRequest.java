/*
 * RequestSpec for POST calls. Every call goes to the base URL plus /call. The body is a JSON
 * object holding the method name, the version, a fixed source type and the parameter. The
 * parameter and Gson are fixed at construction, so repeated getBody calls give the same content
 * unless the parameter object itself changes.
 */
package belmevo.app.backend.common.request.api;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 构造网络请求实体（Post）
 */

public class PostRequest<T> implements RequestSpec<T> {

    private final T param;
    private final ApiConfig config;
    private final Gson gson;

    public PostRequest(ApiConfig config) {
        this(config, null, null);
    }

    public PostRequest(ApiConfig config, T param) {
        this(config, null, param);
    }

    public PostRequest(ApiConfig config, GsonBuilder builder, T param) {
        this.config = config;
        // A null builder falls back to a default Gson; a builder lets the caller control how param
        // is serialized.
        this.gson = builder != null ? builder.create() : new Gson();
        this.param = param;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public byte[] getBody() {
        // A HashMap gives the JSON keys no fixed order. With a default Gson, a null param is left
        // out of the object.
        Map<String, Object> map = new HashMap<>();
        map.put("Method", config.getMethodName());
        map.put("Version", config.getVersion());
        map.put("SourceType", "1");
        map.put("Param", param);
        String json = gson.toJson(map);
        try {
            return json.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", json, "utf-8");
            return null;
        }
    }

    @Override
    public String getCacheKey() {
        // Same key rule as GetRequest: host plus method name, or the method name alone when the
        // base URL does not parse.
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
        return config.getBaseUrl() + "/call";
    }
}
