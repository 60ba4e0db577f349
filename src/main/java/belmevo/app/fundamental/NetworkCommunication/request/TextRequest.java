/*
 * A plain GET whose body is turned into a String in parseNetworkResponse, on Volley's network
 * thread, and then handed to the listener in deliverResponse.
 */
package belmevo.app.fundamental.NetworkCommunication.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

/**
 * 文本请求
 * <p>
 * GET that hands the answer over as text, in the charset the server names (UTF-8 when it names
 * none): remote JSON configuration files and the captcha check.
 */
public class TextRequest extends ConnectivityRequest<String> {
    private final Response.Listener<String> listener;

    public TextRequest(String url, String tag, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, tag, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        try {
            // parseCharset reads the charset parameter of Content-Type and falls back to the given
            // "utf-8"; an unknown charset name throws and becomes a ParseError.
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        // A null listener is allowed; the text is then dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
