/*
 * Factory that builds a new PurchaseService from three injected providers on each get call. It
 * passes the request sender, request factory and PayManager in constructor order.
 */
package belmevo.app.backendpay.purchase;

import javax.inject.Provider;

import dagger.internal.Factory;
import belmevo.app.backendpay.network.PayHttpStack;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.pay.PayManager;

public final class PurchaseServiceFactory implements Factory<PurchaseService> {
    /**
     * Supplies the PayHttpStack that PurchaseService uses to send purchase requests.
     */
    private final Provider<PayHttpStack> configProvider;
    /**
     * Supplies the PayRequestFactory that PurchaseService uses to build purchase requests.
     */
    private final Provider<PayRequestFactory> requestSenderProvider;
    private final Provider<PayManager> payManagerProvider;

    public PurchaseServiceFactory(Provider<PayHttpStack> configProvider, Provider<PayRequestFactory> requestSenderProvider, Provider<PayManager> payManagerProvider) {
        this.configProvider = configProvider;
        this.requestSenderProvider = requestSenderProvider;
        this.payManagerProvider = payManagerProvider;
    }

    @Override
    public PurchaseService get() {
        // Every get call builds a new service. Whether the services share one PayManager depends
        // on how payManagerProvider is scoped.
        return new PurchaseService(
                configProvider.get(), requestSenderProvider.get(), payManagerProvider.get());
    }

    public static Factory<PurchaseService> create(Provider<PayHttpStack> configProvider, Provider<PayRequestFactory> requestSenderProvider, Provider<PayManager> payManagerProvider) {
        return new PurchaseServiceFactory(configProvider, requestSenderProvider, payManagerProvider);
    }
}
