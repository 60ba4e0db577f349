/*
 * Declares an empty package-private class with no members or behavior.
 */
package belmevo.app.backendpay.pay.google;

class BillingStub {

}
