/*
 * Contract for an object that can report the payment id it refers to.
 */
package belmevo.app.backendpay.pay;

public interface PaymentIdentifier {
    String getPaymentId();
}
