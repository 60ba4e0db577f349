/*
 * Runnable that finishes a payment with the non-zero code a provider returned from startPay. It is
 * posted so the failure event arrives after startPayment returns false.
 */
package belmevo.app.backendpay.pay;

class PayFailTask implements Runnable {
    final PayManager manager;
    final String paymentId;
    final int code;

    PayFailTask(PayManager manager, String paymentId, int code) {
        this.manager = manager;
        this.paymentId = paymentId;
        this.code = code;
    }

    @Override
    public void run() {
        manager.notifyPaymentResult(paymentId, code, null);
    }
}
