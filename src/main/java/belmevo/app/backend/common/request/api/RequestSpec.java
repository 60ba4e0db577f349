/*
 * The HTTP method, URL, cache key and body that ApiJsonRequest sends.
 */
package belmevo.app.backend.common.request.api;

/**
 * 描述Api请求的接口方法
 */
public interface RequestSpec<T> {
    byte[] getBody();

    String getCacheKey();

    String getUrl();

    int getMethod();
}
