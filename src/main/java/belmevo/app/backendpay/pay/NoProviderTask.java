/*
 * Runnable that finishes a payment with code -21030102. startPayment posts it when no usable
 * provider exists, so the result event arrives after startPayment has returned.
 */
package belmevo.app.backendpay.pay;

class NoProviderTask implements Runnable {
    final PayManager manager;
    final String paymentId;

    NoProviderTask(PayManager manager, String paymentId) {
        this.manager = manager;
        this.paymentId = paymentId;
    }

    @Override
    public void run() {
        manager.notifyPaymentResult(paymentId, -21030102, null);
    }
}
