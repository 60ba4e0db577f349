/*
 * Turns any transport error on a purchase request into a failure result with code -21030001 and no
 * message; the VolleyError itself is not passed on.
 */
package belmevo.app.backendpay.purchase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PurchaseErrorListener implements Response.ErrorListener {
    final PurchaseService service;
    final PurchaseCallback callback;

    PurchaseErrorListener(PurchaseService service, PurchaseCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onResult(PurchaseResult.failure(-21030001, null));
    }
}
