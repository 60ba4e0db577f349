/*
 * Lets an object expose the PayDelegate that runs its payment flow.
 */
package belmevo.app.backendpay;

public interface HasPayDelegate {
    PayDelegate getPayDelegate();
}
