/*
 * Creates a server order for a product and checks the response before telling the caller which
 * payment providers can pay for it. purchase builds and sends the request. The response listener
 * calls handlePurchaseResponse, which calls the callback once, with either a failure code or a
 * success result. The provider ids come from the providers PayManager reports as available at that
 * moment.
 */
package belmevo.app.backendpay.purchase;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.main.util.log.Logger;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.backendpay.network.PayHttpStack;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.backendpay.pay.api.OrderResponse;
import belmevo.app.backendpay.pay.api.PaymentInfo;

public class PurchaseService {
    public static final String TAG = "belmevo.app.backendpay.c.d";

    private final PayHttpStack requestSender;
    private final PayRequestFactory purchaseApi;
    private final PayManager payManager;

    public PurchaseService(PayHttpStack requestSender, PayRequestFactory purchaseApi, PayManager payManager) {

        this.requestSender = requestSender;
        this.purchaseApi = purchaseApi;
        this.payManager = payManager;
    }

    /**
     * Returns the request that was sent; the outcome arrives only through the callback, never as a
     * return value.
     */
    public ApiJsonRequest purchase(PaymentInfo paymentInfo, PurchaseCallback callback) {
        ApiJsonRequest request = purchaseApi.createPaymentRequest(paymentInfo.getOrderId(), paymentInfo.getProductId(), paymentInfo.getStatus(), paymentInfo.getAmount(), new PurchaseResponseListener(this, callback), new PurchaseErrorListener(this, callback));
        requestSender.send(request);

        return request;
    }

    void handlePurchaseResponse(ApiResponse<OrderResponse> response, PurchaseCallback callback) {
        // Checks run in order and the first problem wins: server code, missing data, missing order
        // or order id, not exactly one sku, empty store sku, no provider. A non-zero server code
        // is passed through with its message, while the structural checks report -21030001.
        if (response.getCode() != 0) {
            callback.onResult(PurchaseResult.failure(response.getCode(), response.getMessage()));
            return;
        }
        OrderResponse data = response.getData();
        if (data == null) {
            Logger.error(TAG, "purchase 没有返回模型");
            callback.onResult(PurchaseResult.failure(-21030001, response.getMessage()));
            return;
        }
        OrderResponse.OrderDetail order = data.getOrder();
        if (order == null || TextUtils.isEmpty(order.getId())) {
            Logger.error(TAG, "purchase 没有返回 order " + order);
            callback.onResult(PurchaseResult.failure(-21030001, response.getMessage()));
            return;
        }
        List<OrderResponse.SkuItem> skuList = order.getSkuList();
        // Exactly one sku is required: an empty list or a list of two fails, because only the
        // first item's store sku would be used.
        if (skuList == null || skuList.size() != 1) {
            Logger.error(TAG, "purchase 返回 skuList 异常" + order);
            callback.onResult(PurchaseResult.failure(-21030001, response.getMessage()));
            return;
        }
        String storeSku = skuList.get(0).getStoreSku();
        if (TextUtils.isEmpty(storeSku)) {
            Logger.error(TAG, "purchase 没有返回 storeSku " + order);
            callback.onResult(PurchaseResult.failure(-21030001, response.getMessage()));
            return;
        }
        // For example, if only the provider under key 5 reports available, providers is [5] and
        // the success result carries that list.
        List<Integer> providers = this.collectProviderIds(data);
        if (providers.size() == 0) {
            Logger.error(TAG, "没有合适的支付商 " + order);
            // With no available provider, the call fails with -21030102 and no message, the same
            // code NoProviderTask reports.
            callback.onResult(PurchaseResult.failure(-21030102, null));
            return;
        }

        callback.onResult(PurchaseResult.success(0, storeSku, order.getId(), providers));
    }

    /**
     * The result depends only on which PayManager providers report available at call time; the
     * list order follows HashSet iteration.
     */
    private List<Integer> collectProviderIds(OrderResponse order) {
        Set<Integer> idSet = payManager.getAvailableProviderIds();
        return new ArrayList<>(idSet);
    }
}
