/*
 * Declares a package-private class with no fields or methods.
 */
package belmevo.app.backendpay.network;

class EmptyPlaceholder {
}
