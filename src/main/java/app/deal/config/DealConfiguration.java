/*
 * Gathers the deal service's settings: a request timeout, a retry count, a call path and one
 * ApiConfig per remote call. The constructor fixes every value. It sets baseUrl and dealCallPath
 * before building the ApiConfig objects, because each one is built from getApiUrl, which reads
 * those two fields. All the ApiConfig objects share that one address and differ only in call name
 * and version tag. Callers read them through plain getters, and read the timeout through
 * RequestTimeoutConfig as well.
 */
package app.deal.config;

import app.main.util.log.Logger;

import belmevo.app.backend.common.RequestTimeoutConfig;
import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

@ModuleName("DealConfiguration")
public class DealConfiguration extends ModuleConfiguration implements RequestTimeoutConfig{
    @PropertyName("requestTimeout")
    private int requestTimeout;

    @PropertyName("requestRetryCount")
    private int requestRetryCount;

    @PropertyName("dealCallPath")
    private String dealCallPath;

    private String baseUrl;

    private ApiConfig recProsApi;
    private ApiConfig prosApi;
    private ApiConfig recMersApi;
    private ApiConfig mersApi;
    private ApiConfig recLinksApi;
    private ApiConfig linksApi;
    private ApiConfig merDetailApi;


    private ApiConfig customLinkListApi;
    private ApiConfig hotSearchApi;
    private ApiConfig searchDataListApi;
    private ApiConfig merchantDetailApi;
    private ApiConfig redirectApi;
    private ApiConfig searchPromptApi;

    private ApiConfig recommendFavoriteMerchantApi;
    private ApiConfig favoriteMerchantApi;
    private ApiConfig favoriteHasListApi;
    private ApiConfig favoriteApi;
    private ApiConfig delFavoriteApi;

    private ApiConfig accessHistoryApi;
    private ApiConfig delAccessHistoryApi;
    private ApiConfig delAllAccessHistoryApi;

    public DealConfiguration(){
        Logger.isDebug();
        // These two assignments must stay above the ApiConfig lines, since string concatenation
        // with a still-null field would put the text "null" into every address.
        baseUrl = "https://deals.parcelapp.example";
        dealCallPath = "/dealsapi";


        // Each ApiConfig takes the shared address, a call name and a version tag; the eight calls
        // from GetRecPros to GetMerDetail plus Redirect use "a3.0", and the other thirteen use
        // "a2.0".
        recProsApi = new ApiConfig(getApiUrl(), "GetRecPros", "a3.0");
        prosApi = new ApiConfig(getApiUrl(), "GetPros", "a3.0");
        recMersApi = new ApiConfig(getApiUrl(), "GetRecMers", "a3.0");
        mersApi = new ApiConfig(getApiUrl(), "GetMers", "a3.0");
        recLinksApi = new ApiConfig(getApiUrl(), "GetRecLinks", "a3.0");
        linksApi = new ApiConfig(getApiUrl(), "GetLinks", "a3.0");
        merDetailApi = new ApiConfig(getApiUrl(), "GetMerDetail", "a3.0");
        // Call names go to ApiConfig exactly as written, the all-lowercase ones included.
        customLinkListApi = new ApiConfig(getApiUrl(), "GetCustomLinkList", "a2.0");
        hotSearchApi = new ApiConfig(getApiUrl(), "gethotsearch", "a2.0");
        searchDataListApi = new ApiConfig(getApiUrl(), "GetSearchDataList", "a2.0");
        merchantDetailApi = new ApiConfig(getApiUrl(), "getmerchantdetail", "a2.0");
        redirectApi = new ApiConfig(getApiUrl(), "Redirect", "a3.0");
        searchPromptApi = new ApiConfig(getApiUrl(), "GetSearchPrompt", "a2.0");

        recommendFavoriteMerchantApi = new ApiConfig(getApiUrl(), "GetRecommendFavoriteMerchant", "a2.0");
        favoriteMerchantApi = new ApiConfig(getApiUrl(), "GetFavoriteMerchant", "a2.0");
        favoriteHasListApi = new ApiConfig(getApiUrl(), "GetFavoriteHasList", "a2.0");
        favoriteApi = new ApiConfig(getApiUrl(), "Favorite", "a2.0");
        delFavoriteApi = new ApiConfig(getApiUrl(), "DelFavorite", "a2.0");

        accessHistoryApi = new ApiConfig(getApiUrl(), "GetAccessHistory", "a2.0");
        delAccessHistoryApi = new ApiConfig(getApiUrl(), "DelAccessHistory", "a2.0");
        delAllAccessHistoryApi = new ApiConfig(getApiUrl(), "DelAllAccessHistory", "a2.0");

        // Timeout and retry count are fixed here, not read from anywhere shown; getRequestTimeout
        // hands this value back unchanged.
        requestTimeout = 120000;
        requestRetryCount = 1;
    }

    /**
     * Joins the two fields with no separator handling, so dealCallPath has to begin with a slash
     * and baseUrl must not end with one for the address to be well formed.
     */
    private String getApiUrl() {
        return baseUrl + dealCallPath;
    }

    @Override
    public int getRequestTimeout() {
        return requestTimeout;
    }

    /**
     * Each getter returns, on every call, the same ApiConfig instance built in the constructor, so
     * all callers share it.
     */
    public ApiConfig getDelAccessHistoryApi() {
        return delAccessHistoryApi;
    }

    public ApiConfig getDelAllAccessHistoryApi() {
        return delAllAccessHistoryApi;
    }

    public ApiConfig getDelFavoriteApi() {
        return delFavoriteApi;
    }

    public ApiConfig getFavoriteApi() {
        return favoriteApi;
    }

    public ApiConfig getAccessHistoryApi() {
        return accessHistoryApi;
    }

    public ApiConfig getCustomLinkListApi() {
        return customLinkListApi;
    }

    public ApiConfig getFavoriteHasListApi() {
        return favoriteHasListApi;
    }

    public ApiConfig getFavoriteMerchantApi() {
        return favoriteMerchantApi;
    }

    public ApiConfig getHotSearchApi() {
        return hotSearchApi;
    }

    public ApiConfig getLinksApi() {
        return linksApi;
    }

    public ApiConfig getMerDetailApi() {
        return merDetailApi;
    }

    public ApiConfig getMersApi() {
        return mersApi;
    }

    public ApiConfig getProsApi() {
        return prosApi;
    }

    public ApiConfig getRecLinksApi() {
        return recLinksApi;
    }

    public ApiConfig getRecMersApi() {
        return recMersApi;
    }

    public ApiConfig getRecProsApi() {
        return recProsApi;
    }

    public ApiConfig getRecommendFavoriteMerchantApi() {
        return recommendFavoriteMerchantApi;
    }

    public ApiConfig getRedirectApi() {
        return redirectApi;
    }

    public ApiConfig getSearchDataListApi() {
        return searchDataListApi;
    }

    public ApiConfig getSearchPromptApi() {
        return searchPromptApi;
    }
}
