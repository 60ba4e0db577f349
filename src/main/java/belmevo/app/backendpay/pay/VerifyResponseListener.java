/*
 * Passes a parsed verification response, together with the batch it was sent for, to
 * PayManager.handleVerifyResponse. Holding the batch lets the manager compare the server's answers
 * with the order ids that went out.
 */
package belmevo.app.backendpay.pay;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.backendpay.pay.api.PaymentBatch;
import belmevo.app.backendpay.pay.api.PaymentQueryResult;

class VerifyResponseListener implements ApiJsonRequest.ResponseListener<PaymentQueryResult> {
    final PayManager manager;
    final PaymentBatch order;

    VerifyResponseListener(PayManager manager, PaymentBatch order) {
        this.manager = manager;
        this.order = order;
    }

    @Override
    public void onResponse(ApiResponse<PaymentQueryResult> response) {
        manager.handleVerifyResponse(response, order);
    }
}
