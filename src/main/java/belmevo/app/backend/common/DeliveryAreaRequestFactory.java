/*
 * Builds the POST request that fetches delivery areas. It takes the ApiConfig from
 * CommonConfiguration, wraps it in a PostRequest with no parameter, and returns an ApiJsonRequest
 * that parses the reply's data as DeliveryArea.
 */
package belmevo.app.backend.common;

import com.android.volley.Response;

import app.main.util.log.Logger;
import belmevo.app.backend.common.model.DeliveryArea;
import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.PostRequest;

public class DeliveryAreaRequestFactory {
    public static final String TAG;
    private final CommonConfiguration commonConfiguration;

    static {
        TAG = "belmevo.app.backend.common.d";
    }

    public DeliveryAreaRequestFactory(CommonConfiguration commonConfiguration) {
        this.commonConfiguration = commonConfiguration;
    }

    public ApiJsonRequest createRequest(ApiJsonRequest.ResponseListener<DeliveryArea> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造获取配送区域请求", new Object[0]);
        ApiConfig apiConfig = commonConfiguration.getApiConfig();
        // The configuration is passed again as RequestTimeoutConfig, so the request times out
        // after the configured period; a PostRequest built from a config alone sends a null Param.
        return new ApiJsonRequest<DeliveryArea>(new PostRequest<>(apiConfig), DeliveryArea.class, listener, errorListener, commonConfiguration);
    }

}
