/*
 * Base of every Volley request in the network layer: subclasses pass the method, URL, tag and
 * error listener up, then add their own body, parsing and delivery. URLs are rewritten on each
 * getUrl call from a system property, so a change to the property affects requests that run
 * afterwards. Non-GET cache keys include a hash of the body, and setCachePolicy turns Volley's
 * disk caching on or off together with a stored hour count.
 */
package belmevo.app.fundamental.NetworkCommunication.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络层所有请求的基类
 * <p>
 * Knows whether it reached a server (set by StackNetwork when a response, even an error status,
 * came back), how long its response may answer for the server when none can be reached, and
 * where it really goes: every URL is resolved against the one base-URL setting of the network
 * layer.
 */
public abstract class ConnectivityRequest<T> extends Request<T> {
    /**
     * System property that points every server URL at one base, e.g. "http://127.0.0.1:8080".
     * Scheme and host of each request URL are replaced by it, path and query stay, so
     * "https://user.parcels.example/userapi/call" goes to "http://127.0.0.1:8080/userapi/call".
     * Unset or empty, URLs are used as written. Tests and the start command set it.
     */
    public static final String BASE_URL_PROPERTY = "belmevo.app.baseUrl";

    /**
     * Volatile because it is written on the thread that performs the request and read on others.
     */
    private volatile boolean networkConnectSucceed;
    /**
     * Hours a kept response may answer for an unreachable server; 0 leaves caching as the
     * request set it.
     */
    private int cachePolicy;

    /**
     * The tag names the request (for example "host_MethodName" or a description) until a queue
     * gives it its own tag.
     */
    public ConnectivityRequest(int method, String url, String tag, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        setTag(tag);
    }

    /**
     * Resolves a URL against the base-URL setting; see BASE_URL_PROPERTY.
     */
    public static String resolveUrl(String url) {
        // Read on every call rather than once, so tests can set or clear it between requests.
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.length() == 0 || url == null) {
            return url;
        }
        // A URL without a scheme separator, such as a relative path, is returned unchanged.
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        int hostStart = schemeEnd + 3;
        int pathStart = url.length();
        // The host ends at the first '/', '?' or '#'. With none of them, the rest is empty and the
        // result is the base alone; with a query right after the host, the rest "?x=1" becomes
        // "/?x=1" below.
        for (int i = hostStart; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                pathStart = i;
                break;
            }
        }
        String rest = url.substring(pathStart);
        // The trailing slash is dropped, so a base ending in '/' joined with "/a" gives a single
        // slash.
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (rest.length() > 0 && rest.charAt(0) != '/') {
            rest = "/" + rest;
        }
        return base + rest;
    }

    @Override
    public String getUrl() {
        // Every caller of getUrl, Volley included, sees the resolved address, while the stored URL
        // stays as it was written.
        return resolveUrl(super.getUrl());
    }

    /**
     * Requests with a body (POST to one "/call" endpoint) differ only by it, so the body's hash
     * joins the key; otherwise two calls of different methods would share one cache entry.
     */
    @Override
    public String getCacheKey() {
        String key = super.getCacheKey();
        if (getMethod() == Method.GET) {
            return key;
        }
        try {
            // getBody is built anew for each key, so the key stays stable only while a subclass
            // returns the same bytes each time; a null body keeps the plain key.
            byte[] body = getBody();
            if (body != null) {
                return key + "#" + Integer.toHexString(Arrays.hashCode(body));
            }
        } catch (AuthFailureError e) {
            // A body that cannot be built leaves the plain key.
        }
        return key;
    }

    /**
     * A new mutable map each time, so subclasses add their headers to it.
     */
    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    /**
     * The base parse carries no data: it gives the cache entry from the response headers, and
     * subclasses read the body themselves.
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * True once a server answered this request, whatever the answer was. False while it waits,
     * and after a time-out or a failed connection.
     */
    public boolean isNetworkConnectSucceed() {
        return networkConnectSucceed;
    }

    public void setNetworkConnectSucceed(boolean networkConnectSucceed) {
        this.networkConnectSucceed = networkConnectSucceed;
    }

    /**
     * Keeps the response in the disk cache; while no server can be reached, a repeated request is
     * answered from there for the given hours. Every request still goes to the server first, so
     * what a user just changed is never hidden. 0 or less turns caching off.
     */
    public void setCachePolicy(int hours) {
        // Negative hours clamp to 0: for example, -3 stores 0 and switches Volley caching off, so
        // getCachePolicy never returns a negative number.
        cachePolicy = Math.max(hours, 0);
        setShouldCache(cachePolicy > 0);
    }

    public int getCachePolicy() {
        return cachePolicy;
    }
}
