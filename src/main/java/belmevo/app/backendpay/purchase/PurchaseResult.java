/*
 * Immutable outcome of a purchase request, created only through the two static factories. A
 * failure carries a code and message; a success carries the store sku, order id and a list of
 * provider ids.
 */
package belmevo.app.backendpay.purchase;

import java.util.ArrayList;
import java.util.List;

public class PurchaseResult {
    public final int code;
    public final String message;
    public final String orderId;
    public final List<Integer> skuIds;
    public final String storeSku;

    private PurchaseResult(int code, String message, String storeSku, String orderId, List<Integer> skuIds) {

        this.code = code;
        this.message = message;
        this.orderId = orderId;
        this.skuIds = skuIds;
        this.storeSku = storeSku;
    }

    public static PurchaseResult failure(int code, String message) {
        // Failures carry an empty list instead of null, so callers can iterate skuIds without a
        // null check.
        return new PurchaseResult(code, message, null, null, new ArrayList<>());
    }

    /**
     * The code is passed in by the caller, and PurchaseService always passes 0.
     */
    public static PurchaseResult success(int code, String storeSku, String orderId, List<Integer> skuIds) {
        return new PurchaseResult(code, null, storeSku, orderId, skuIds);
    }
}
