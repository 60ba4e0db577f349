/*
 * Bundles one API call's base URL, method name and version. GetRequest and PostRequest read these
 * to build the URL, body and cache key.
 */
package belmevo.app.backend.common.request.api;

public class ApiConfig {
    private final String methodName;
    private final String version;
    private String baseUrl;

    public ApiConfig(String baseUrl, String methodName, String version) {
        this.baseUrl = baseUrl;
        this.methodName = methodName;
        this.version = version;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getVersion() {
        return version;
    }
}
