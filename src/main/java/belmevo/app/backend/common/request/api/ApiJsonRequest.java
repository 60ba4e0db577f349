/*
 * A Volley request that sends a RequestSpec and parses the JSON reply into an ApiResponse. The
 * spec supplies the method, URL, cache key and body; a HeaderRequestSpec also supplies the content
 * type and extra headers. The constructors differ only in how Gson is built. A class, type or
 * deserializer is registered for ApiResponse.ResponseWrapper, so the reply's data is parsed into
 * the caller's type. parseNetworkResponse does the parsing, and deliverResponse stores the result
 * for getResponse() and hands it to the listener.
 */
package belmevo.app.backend.common.request.api;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

import app.di.AppContext;
import app.main.util.log.Logger;
import belmevo.app.backend.common.RequestTimeoutConfig;
import belmevo.app.fundamental.NetworkCommunication.request.ConnectivityRequest;

/**
 * API JSON的通用请求
 */
public class ApiJsonRequest<T> extends ConnectivityRequest<ApiResponse<T>> {
    private static final String CONTENT_TYPE = String.format(Locale.ENGLISH, "application/json; charset=%s", "utf-8");
    private static final String TAG = ApiJsonRequest.class.getName();
    private final Response.Listener<ApiResponse<T>> listener;
    private final RequestSpec payload;
    private Gson gson;
    /**
     * Set only by deliverResponse, so it is null until a response has been delivered.
     */
    private ApiResponse response;

    public ApiJsonRequest(RequestSpec payload, Class<T> targetClass, ResponseListener<T> listener, Response.ErrorListener errorListener, RequestTimeoutConfig config) {
        this(payload, new ClassDeserializer(targetClass), listener, errorListener, config);
    }

    public ApiJsonRequest(RequestSpec payload, Type type, ResponseListener<T> listener, Response.ErrorListener errorListener, RequestTimeoutConfig config) {
        this(payload, new TypeDeserializer(type), listener, errorListener, config);
    }

    /**
     * The deserializer is registered for the wrapper class, so Gson calls it only for
     * ApiResponse's Json field, not for the whole reply.
     */
    public ApiJsonRequest(RequestSpec payload, ResponseDeserializer<T> targetClass, ResponseListener<T> listener, Response.ErrorListener errorListener, RequestTimeoutConfig config) {
        this(payload, new GsonBuilder().registerTypeAdapter(ApiResponse.ResponseWrapper.class, targetClass), listener, errorListener, config);
    }

    /**
     * No adapter is registered for ResponseWrapper on this path.
     */
    public ApiJsonRequest(RequestSpec payload, ResponseListener<T> listener, Response.ErrorListener errorListener, RequestTimeoutConfig config) {
        this(payload, new GsonBuilder(), listener, errorListener, config);
    }

    public ApiJsonRequest(RequestSpec payload, GsonBuilder builder, ResponseListener<T> listener, Response.ErrorListener errorListener, RequestTimeoutConfig config) {
        super(payload.getMethod(), payload.getUrl(), payload.getCacheKey(), errorListener);
        this.payload = payload;
        this.listener = listener;
        // A null builder falls back to a default Gson.
        this.gson = builder == null ? new Gson() : builder.create();
        // Caching is off for every ApiJsonRequest, even though a cache key is passed to the
        // parent.
        setShouldCache(false);
        int requestTimeout = config.getRequestTimeout();
        // Arguments are the timeout, zero retries and a backoff multiplier of 0, so each request
        // makes exactly one attempt. With CommonConfiguration's 120000 ms, a delivery-area call
        // fails after two minutes.
        setRetryPolicy(new DefaultRetryPolicy(requestTimeout, 0, 0));

    }

    @Override
    public void deliverResponse(ApiResponse<T> response) {
        this.response = response;
        listener.onResponse(response);
    }

    public ApiResponse getResponse() {
        return response;
    }

    @Override
    public byte[] getBody() {
        return payload == null ? null : payload.getBody();
    }

    @Override
    public String getBodyContentType() {
        // A spec without its own headers sends JSON in UTF-8.
        if (payload instanceof HeaderRequestSpec) {
            return ((HeaderRequestSpec) payload).getContentType();
        } else {
            return CONTENT_TYPE;
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        // The Volley sequence number is sent as a header. Headers from a HeaderRequestSpec are
        // added last, so they replace sequence, Referer or parent headers that have the same key.
        headers.put("sequence", String.valueOf(getSequence()));
        headers.put("Referer", "https://android.parcel.example/" + AppContext.getRefererPath());
        if (payload instanceof HeaderRequestSpec) {
            Map<String, String> extraHeaders = ((HeaderRequestSpec) payload).getHeaders();
            if (extraHeaders != null) {
                headers.putAll(extraHeaders);
            }
        }
        return headers;
    }

    @Override
    public Response<ApiResponse<T>> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        String strJson = "";
        try {
            // Decodes with the platform default charset, not a charset from the response headers.
            strJson = new String(response.data);
            // Logs the request body for POST, or the URL when there is no body, as with
            // GetRequest.
            byte[] body = getBody();
            if (body == null) {
                Logger.debug(TAG, "请求:%s 服务器返回:%s", new Object[]{getUrl(), strJson});
            } else {
                Logger.debug(TAG, "请求:%s 服务器返回:%s", new Object[]{new String(body), strJson});
            }
            // Gson maps Code, Message and Json; the Json element goes through whatever adapter the
            // constructor registered for ResponseWrapper.
            final ApiResponse apiResponse = gson.fromJson(strJson, ApiResponse.class);
            // Gson returns null for an empty reply, and that becomes a ParseError rather than a
            // success with no result.
            if (apiResponse == null) {
                Logger.error(TAG, "解析结果为空:%s 输入文本:%s", strJson);
                return Response.error(new ParseError(new NullPointerException()));
            }
            return Response.success(apiResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception | IncompatibleClassChangeError e) {
            Logger.error(TAG, "解析异常 错误类型:%s 输入文本:%s", e, strJson);
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Parses the Json field of a reply; ClassDeserializer and TypeDeserializer implement it.
     */
    public interface ResponseDeserializer<T> extends JsonDeserializer<ApiResponse.ResponseWrapper<T>> {
    }

    public interface ResponseListener<T> extends Response.Listener<ApiResponse<T>> {

    }

    public interface ObjectResponseListener extends ResponseListener<Object> {

    }
}
