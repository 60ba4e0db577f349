/*
 * Holds the buyer module's settings: a base URL and order path that join into one endpoint URL,
 * one ApiConfig per remote operation built on that URL with an operation name and a version tag, a
 * request timeout and two sync delays. The constructor gives every field a default, and the
 * getters hand these values to request builders such as BuyerApi. BuyerApi also passes this object
 * to each request as its RequestTimeoutConfig.
 */
package app.buyer;

import app.main.util.log.Logger;

import belmevo.app.backend.common.RequestTimeoutConfig;
import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

@ModuleName("BuyerConfiguration")
public class BuyerConfiguration extends ModuleConfiguration implements RequestTimeoutConfig {
    private String baseUrl;
    /**
     * The annotation key is orderCallPath, which differs from the field name, while the other
     * annotated fields use their own names as keys.
     */
    @PropertyName("orderCallPath")
    private String orderPath;
    /**
     * Each ApiConfig below pairs the same order API URL with one operation name and a version tag.
     */
    private ApiConfig queryOrdersRequest;
    private ApiConfig setTrackNoRequest;
    private ApiConfig trackLimitRequest;
    private ApiConfig orderInfoRequest;
    private ApiConfig saveOrderInfoRequest;
    private ApiConfig sendEmailCodeRequest;
    private ApiConfig getTrackEmailRequest;
    private ApiConfig saveTrackEmailRequest;
    private ApiConfig deleteTrackEmailRequest;

    @PropertyName("requestTimeout")
    private int requestTimeout;

    @PropertyName("requestRetryCount")
    private int requestRetryCount;

    @PropertyName("syncPendingDelay")
    private int syncPendingDelay;

    @PropertyName("syncRetryDelay")
    private int syncRetryDelay;

    public BuyerConfiguration() {
        Logger.trace();

        // baseUrl and orderPath must be assigned before the ApiConfig lines, because each of those
        // calls getOrderApiUrl; if they were assigned later, the concatenation would yield the
        // text nullnull.
        baseUrl = "https://buyer.example";
        orderPath = "/orderapi";

        // The URL string is built once for each ApiConfig here, so a later change to baseUrl or
        // orderPath does not reach these instances.
        queryOrdersRequest = new ApiConfig(getOrderApiUrl(), "GetOrderByUser", "a2.2");
        setTrackNoRequest = new ApiConfig(getOrderApiUrl(), "SetOrderTrackNo", "a2.2");
        trackLimitRequest = new ApiConfig(getOrderApiUrl(), "GetTrackLimitAmount", "a1.0");
        orderInfoRequest = new ApiConfig(getOrderApiUrl(), "GetOrderInfoById", "a1.0");
        saveOrderInfoRequest = new ApiConfig(getOrderApiUrl(), "SaveOrderInfo", "a1.0");
        sendEmailCodeRequest = new ApiConfig(getOrderApiUrl(), "SendTrackEmailCode", "a1.0");
        getTrackEmailRequest = new ApiConfig(getOrderApiUrl(), "GetTrackEmail", "a1.0");
        saveTrackEmailRequest = new ApiConfig(getOrderApiUrl(), "SaveTrackEmail", "a1.0");
        deleteTrackEmailRequest = new ApiConfig(getOrderApiUrl(), "DelTrackEmail", "a1.0");

        // This evaluates to 120000, and getRequestTimeout returns it for every ApiJsonRequest that
        // BuyerApi builds with this object.
        requestTimeout = 2 * 60 * 1000;
        requestRetryCount = 1;


        // These evaluate to 3000 and 30000, and the two sync getters return them.
        this.syncPendingDelay = 3*1000;
        this.syncRetryDelay = 30*1000;
    }

    @Override
    public int getRequestTimeout() {
        return requestTimeout;
    }

    public ApiConfig getDeleteTrackEmailRequest() {
        return deleteTrackEmailRequest;
    }

    public ApiConfig getQueryOrdersRequest() {
        return queryOrdersRequest;
    }

    public ApiConfig getOrderInfoRequest() {
        return orderInfoRequest;
    }

    public ApiConfig getTrackEmailRequest() {
        return getTrackEmailRequest;
    }

    public ApiConfig getTrackLimitRequest() {
        return trackLimitRequest;
    }

    public ApiConfig getSaveOrderInfoRequest() {
        return saveOrderInfoRequest;
    }

    public ApiConfig getSaveTrackEmailRequest() {
        return saveTrackEmailRequest;
    }

    public ApiConfig getSendEmailCodeRequest() {
        return sendEmailCodeRequest;
    }

    public ApiConfig getSetTrackNoRequest() {
        return setTrackNoRequest;
    }

    /**
     * The two parts are concatenated with no separator added, so orderPath has to carry its own
     * leading slash, as the default /orderapi does.
     */
    public String getOrderApiUrl() {
        return baseUrl + orderPath;
    }

    public int getSyncPendingDelay() {
        return syncPendingDelay;
    }

    public int getSyncRetryDelay() {
        return syncRetryDelay;
    }
}
