/*
 * Single-method callback that receives the outcome of PurchaseService.purchase, either success or
 * failure.
 */
package belmevo.app.backendpay.purchase;

public interface PurchaseCallback {
    public void onResult(PurchaseResult result);
}
