/*
 * Holds the common backend module's settings. The base URL is built from a host and a path. The
 * ApiConfig for the country-by-IP call is built from that URL, and the request timeout reaches
 * ApiJsonRequest through RequestTimeoutConfig. The constructor fills in every default.
 */
package belmevo.app.backend.common;

import java.util.concurrent.TimeUnit;

import app.main.util.log.Logger;

import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

@ModuleName("CommonConfiguration")
public class CommonConfiguration extends ModuleConfiguration implements RequestTimeoutConfig {

    private String host;
    @PropertyName("commonPath")
    private String path;
    private ApiConfig apiConfig;
    @PropertyName("requestTimeout")
    private int requestTimeout;
    @PropertyName("requestRetryCount")
    private int requestRetryCount;

    public CommonConfiguration() {
        Logger.isDebug();
        host = "https://user.parcel.example";
        path = "/userapi";
        // Built once from getBaseUrl(), so it keeps the host and path as set on the two lines
        // above; a later change to either field does not reach it.
        apiConfig = new ApiConfig(getBaseUrl(), "GetCountryByIp", "a1.0");
        // Two minutes in milliseconds, 120000, the unit that DefaultRetryPolicy takes in
        // ApiJsonRequest.
        requestTimeout = (int) TimeUnit.MINUTES.toMillis(2);
        requestRetryCount = 1;
    }

    public ApiConfig getApiConfig() {
        return apiConfig;
    }

    public String getBaseUrl() {
        return host + path;
    }

    @Override
    public int getRequestTimeout() {
        return requestTimeout;
    }
}
