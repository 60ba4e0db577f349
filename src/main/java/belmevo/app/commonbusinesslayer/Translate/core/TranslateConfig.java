/*
 * Holds the translator endpoint and the request limits. The field initialisers give the defaults,
 * ModuleConfiguration may replace any field keyed by its PropertyName, and TranslateRequest reads
 * the URL, timeout and retry count each time a request is built.
 */
package belmevo.app.commonbusinesslayer.Translate.core;

import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

/**
 * 翻译服务的配置信息
 * <p>
 * Defaults set here; fields marked with PropertyName may be overridden by module configuration.
 */
@ModuleName("TranslateConfig")
public class TranslateConfig extends ModuleConfiguration {

    @PropertyName("translateHost")
    private String baseUrl = "https://api.cognitive.microsofttranslator.com";

    @PropertyName("translatePath")
    private String translatePath = "/translate";

    /**
     * Version of the translator API, sent as the api-version query parameter.
     */
    @PropertyName("apiVersion")
    private String apiVersion = "3.0";

    /**
     * In milliseconds; used as the first timeout of Volley's DefaultRetryPolicy.
     */
    @PropertyName("requestTimeout")
    private int requestTimeout = 30000;

    /**
     * Counts retries after the first try, so 1 means up to two attempts.
     */
    @PropertyName("requestRetryCount")
    private int requestRetryCount = 1;

    /**
     * Built on each call, so it follows later changes of host or path, e.g.
     * "https://api.cognitive.microsofttranslator.com/translate?api-version=3.0".
     */
    public String getTranslateUrl() {
        // The result already holds a query part, so further parameters must be appended with '&'.
        return baseUrl + translatePath + "?api-version=" + apiVersion;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public int getRequestRetryCount() {
        return requestRetryCount;
    }
}
