/*
 * Handles a transport error on a verification request. It adds the network listener back
 * immediately, so the batch is retried after the next successful connectivity check, and fails
 * every order in the batch with code -21030001.
 */
package belmevo.app.backendpay.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import belmevo.app.backendpay.pay.api.PaymentBatch;

class VerifyErrorListener implements Response.ErrorListener {
    final PayManager manager;
    final PaymentBatch order;

    VerifyErrorListener(PayManager manager, PaymentBatch order) {
        this.manager = manager;
        this.order = order;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        //添加网络恢复监听
        manager.networkMonitor.addRequestFinishedListener(manager.finishedListener);

        manager.failOrders(order, -21030001, null);
    }
}
