/*
 * Builds the signed POST for a tracking lookup. NetworkRequest sends the body and parses the
 * answer into responseClass. This class adds one header: a signature computed over the same body
 * text.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import com.android.volley.Response;

import java.util.Map;

import belmevo.app.fundamental.NetworkCommunication.request.NetworkRequest;

/**
 * 单号查询请求
 * <p>
 * POSTs the JSON body to the lookup endpoint and reads the answer into the given class. The body
 * is signed with RequestSigner; the signature goes in the SIGN_HEADER header.
 */
public class QueryRequestImpl<T> extends NetworkRequest<T> {
    public static final String SIGN_HEADER = "X-Sign";

    /**
     * Kept separately because the signature must be taken over the exact text that is sent.
     */
    private final String body;

    public QueryRequestImpl(String url, String tag, Class<T> responseClass, String body,
                            Response.ErrorListener errorListener, Response.Listener<T> listener) {
        super(Method.POST, url, tag, responseClass, body, errorListener, listener);
        this.body = body;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        // Adds to the map the superclass returns, and the signature is recomputed on every call to
        // getHeaders.
        headers.put(SIGN_HEADER, RequestSigner.sign(body == null ? "" : body));
        return headers;
    }
}
