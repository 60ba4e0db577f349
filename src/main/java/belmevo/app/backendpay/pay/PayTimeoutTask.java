/*
 * Runnable that finishes a payment with code -21030002. startPayment posts it when the order id
 * already has a record.
 */
package belmevo.app.backendpay.pay;

class PayTimeoutTask implements Runnable {
    final PayManager manager;
    final String paymentId;

    PayTimeoutTask(PayManager manager, String paymentId) {
        this.manager = manager;
        this.paymentId = paymentId;
    }

    @Override
    public void run() {
        manager.notifyPaymentResult(paymentId, -21030002, null);
    }
}
