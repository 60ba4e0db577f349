/*
 * Passes a parsed purchase response and the caller's callback to
 * PurchaseService.handlePurchaseResponse, which decides between failure and success and calls the
 * callback once.
 */
package belmevo.app.backendpay.purchase;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.backendpay.pay.api.OrderResponse;

class PurchaseResponseListener implements ApiJsonRequest.ResponseListener<OrderResponse> {
    final PurchaseService service;
    final PurchaseCallback callback;

    PurchaseResponseListener(PurchaseService service, PurchaseCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiResponse<OrderResponse> response) {
        service.handlePurchaseResponse(response, callback);
    }
}
