/*
 * Holds the pay module's endpoint and request settings and fills their defaults in the
 * constructor. A base URL plus a call path form the API root, and the purchase, validate and
 * buyer-members ApiConfig objects are each built from that root. The request timeout is also
 * served through RequestTimeoutConfig.
 */
package belmevo.app.backendpay;

import app.main.util.log.Logger;

import belmevo.app.backend.common.RequestTimeoutConfig;
import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

@ModuleName("PayConfiguration")
public class PayConfiguration extends ModuleConfiguration implements RequestTimeoutConfig {
    @PropertyName("userCallPath")
    private String userCallPath;
    private String baseUrl;
    private ApiConfig purchaseApi;
    private ApiConfig validateApi;
    private ApiConfig buyerMembersApi;
    @PropertyName("requestTimeout")
    private int requestTimeout;
    @PropertyName("requestRetryCount")
    private int requestRetryCount;


    public PayConfiguration() {

        Logger.init();
        baseUrl = "https://pay.service.example";
        userCallPath = "/payapi";
        // baseUrl and userCallPath must be assigned first because getApiUrl concatenates them, and
        // each ApiConfig receives the string that results at this moment.
        purchaseApi = new ApiConfig(getApiUrl(), "purchase", "a1.0");
        validateApi = new ApiConfig(getApiUrl(), "validate", "a2.0");
        buyerMembersApi = new ApiConfig(getApiUrl(), "getBuyerMembers", "a1.0");
        // 1000 * 120 gives 120000.
        requestTimeout = 1000 * 120;
        requestRetryCount = 1;
    }

    @Override
    public int getRequestTimeout() {
        return requestTimeout;
    }

    public ApiConfig getBuyerMembersApi() {
        return buyerMembersApi;
    }

    public ApiConfig getPurchaseApi() {
        return purchaseApi;
    }

    public ApiConfig getValidateApi() {
        return validateApi;
    }

    public String getApiUrl() {
        return baseUrl + userCallPath;
    }

}
