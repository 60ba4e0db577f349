/*
 * Callback given to the billing connector; it forwards each connection change, successful or not,
 * to the provider's onBillingStateChanged.
 */
package belmevo.app.backendpay.pay.google;

class DisconnectHandler implements Runnable {
    final GooglePaymentServiceProvider provider;

    DisconnectHandler(GooglePaymentServiceProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        provider.onBillingStateChanged();
    }
}
