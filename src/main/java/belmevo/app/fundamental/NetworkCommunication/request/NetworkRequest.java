/*
 * A JSON request for endpoints that answer plain JSON. The optional body is sent as UTF-8 with a
 * JSON content type, and the answer is decoded in the charset the server names, then mapped by
 * Gson onto the class given at construction. Because ConnectivityRequest adds the body hash to
 * non-GET cache keys, two such requests that differ only in their body keep separate cache
 * entries.
 */
package belmevo.app.fundamental.NetworkCommunication.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * 不带信封的JSON请求
 * <p>
 * Sends an optional JSON body as is and reads the whole answer with Gson into the given class,
 * without the Code/Message/Json envelope of the app's RPC services.
 */
public class NetworkRequest<T> extends ConnectivityRequest<T> {
    private static final String CONTENT_TYPE = "application/json; charset=utf-8";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Class<T> responseClass;
    private final String body;
    private final Response.Listener<T> listener;
    /**
     * One Gson with default settings per request, so JSON keys map onto fields by their Java
     * names.
     */
    private final Gson gson = new Gson();

    /**
     * A null body sends none, as for the version check's GET.
     */
    public NetworkRequest(int method, String url, String tag, Class<T> responseClass, String body,
                          Response.ErrorListener errorListener, Response.Listener<T> listener) {
        super(method, url, tag, errorListener);
        this.responseClass = responseClass;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public byte[] getBody() {
        // Encoded anew on each call. The base cache key calls this too, and the fixed string keeps
        // the bytes the same every time.
        return body == null ? null : body.getBytes(UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    /**
     * An empty answer or one Gson cannot map onto the class is a ParseError.
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // Gson returns null for an empty text, which leads to the error below.
            T result = gson.fromJson(json, responseClass);
            if (result == null) {
                return Response.error(new ParseError(response));
            }
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonParseException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
