/*
 * Volley request-finished listener that waits for a successful connectivity check and then
 * re-sends each provider's pending batch for verification.
 */
package belmevo.app.backendpay.pay;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.List;

import belmevo.app.backendpay.pay.api.PaymentBatch;
import belmevo.app.fundamental.NetworkCommunication.request.ConnectivityRequest;

class PayManagerQueueListener implements RequestQueue.RequestFinishedListener {
    final PayManager manager;

    PayManagerQueueListener(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRequestFinished(Request request) {
        // Only ConnectivityRequest results count; every other finished request is ignored.
        if (!(request instanceof ConnectivityRequest)) {
            return;
        }
        // A failed connectivity check leaves the listener registered for the next one. A
        // successful check removes it first, so it fires once until something adds it back.
        if (!((ConnectivityRequest) request).isNetworkConnectSucceed()) {
            return;
        }

        //移除网络监听
        manager.networkMonitor.removeRequestFinishedListener(this);

        //重新验证所有单子
        for (BaseProvider provider : manager.providers.values()) {
            // Each provider's batch is sent as its own verification request. Providers with no
            // batch, or an empty one, are skipped.
            PaymentBatch order = provider.getPaymentOrder();
            if (order == null) {
                continue;
            }
            List<PaymentBatch.PaymentItem> payments = order.getPayments();
            if (payments.size() == 0) {
                continue;
            }
            //验证订单
            manager.verifyOrder(order);
        }
    }
}
