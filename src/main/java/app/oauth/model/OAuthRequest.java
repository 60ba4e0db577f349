/*
 * A form-encoded request whose URL and body are fixed at construction, with no extra headers, one
 * constant cache key for every instance and method code 1.
 */
package app.oauth.model;

import java.util.Map;

import belmevo.app.backend.common.request.api.HeaderRequestSpec;

public class OAuthRequest implements HeaderRequestSpec {

    private final byte[] body;
    private final String url;

    public OAuthRequest(String url, String body) {
        this.url = url;
        // getBytes() uses the platform default charset; a null body throws NullPointerException
        // here.
        this.body = body.getBytes();
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Null, not an empty map, stands for no extra headers.
        return null;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public String getCacheKey() {
        return "OAuth";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
