/*
 * A RequestSpec that adds its own HTTP headers and body content type.
 */
package belmevo.app.backend.common.request.api;

import java.util.Map;

/**
 * 描述Api请求的接口方法
 * http header的设置
 */

public interface HeaderRequestSpec extends RequestSpec {

    Map<String, String> getHeaders();

    String getContentType();
}
