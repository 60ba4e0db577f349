/*
 * Builds the pay module's POST requests. Each request targets an endpoint from PayConfiguration
 * and is decoded into its own response type: orders into OrderResponse, buyer-member products
 * through ProductListDeserializer, and validation into PaymentQueryResult. All three also pass the
 * configuration on to ApiJsonRequest.
 */
package belmevo.app.backendpay.network;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.main.util.log.Logger;

import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.PostRequest;
import belmevo.app.backendpay.PayConfiguration;
import belmevo.app.backendpay.model.PayProduct;
import belmevo.app.backendpay.pay.api.OrderResponse;
import belmevo.app.backendpay.pay.api.PaymentBatch;
import belmevo.app.backendpay.pay.api.PaymentQueryResult;

public class PayRequestFactory {
    private final PayConfiguration configuration;
    private static final String TAG = "belmevo.app.backendpay.b.g";

    public PayRequestFactory(PayConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * 构造创建支付记录请求
     */
    public ApiJsonRequest createPaymentRequest(String name, String sku, int currency, int channel, ApiJsonRequest.ResponseListener<OrderResponse> responseListener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造创建支付记录请求", new Object[0]);
        ApiConfig apiConfig = configuration.getPurchaseApi();

        // 基础参数

        Map<String, Object> skuParam = new HashMap<>();
        // One SKU entry with a fixed quantity of 1; for sku "s1" and name "n" the body becomes
        // {currency, platform: 2, type: channel, skuList: [{sku: "s1", q: 1, name: "n"}]}.
        skuParam.put("sku", sku);
        skuParam.put("q", 1);
        skuParam.put("name", name);

        List<Map<String, Object>> skuList = new ArrayList<>();
        skuList.add(skuParam);

        Map<String, Object> jsParam = new HashMap<>();
        jsParam.put("currency", currency);
        // platform is always 2, and the channel argument is sent under the key type.
        jsParam.put("platform", 2);
        jsParam.put("type", channel);
        jsParam.put("skuList", skuList);

        PostRequest postRequest = new PostRequest<>(apiConfig, jsParam);

        return new ApiJsonRequest<>(postRequest, OrderResponse.class, responseListener, errorListener, configuration);
    }

    public ApiJsonRequest createBuyerMembersRequest(int currency, ApiJsonRequest.ResponseListener<List<PayProduct>> responseListener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造获取买家会员商品信息请求", new Object[0]);
        //创建参数
        Map<String, Object> jsParam = new HashMap<>();
        jsParam.put("currency", currency);

        // The body carries only the currency, and the response is decoded by a deserializer
        // instead of a class type.
        PostRequest<Map<String, Object>> postRequest = new PostRequest<>(configuration.getBuyerMembersApi(), jsParam);

        // Each call creates a new deserializer that refers to this factory.
        ProductListDeserializer deserializer = new ProductListDeserializer(this);

        return new ApiJsonRequest<List<PayProduct>>(postRequest, deserializer, responseListener, errorListener, configuration);
    }

    public ApiJsonRequest createValidateRequest(PaymentBatch batch, ApiJsonRequest.ResponseListener<PaymentQueryResult> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造校验数据请求", new Object[0]);
        ApiConfig apiConfig = configuration.getValidateApi();
        // The batch object itself is the body, with no fields added.
        PostRequest<PaymentBatch> postRequest = new PostRequest<>(apiConfig, batch);

        return new ApiJsonRequest<>(postRequest, PaymentQueryResult.class, listener, errorListener, configuration);
    }

}
