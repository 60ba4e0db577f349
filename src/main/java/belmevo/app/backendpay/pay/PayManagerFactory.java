/*
 * Factory that builds a new PayManager from five injected providers each time get is called. It
 * keeps no instance, so whether a PayManager is shared depends on the scope that wraps this
 * factory.
 */
package belmevo.app.backendpay.pay;

import android.content.Context;

import javax.inject.Provider;

import app.user.LoginManager2;
import dagger.internal.Factory;
import belmevo.app.backendpay.network.PayHttpStack;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class PayManagerFactory implements Factory<PayManager> {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the PayHttpStack that PayManager uses to send verification requests.
     */
    private final Provider<PayHttpStack> configProvider;
    /**
     * Supplies the PayRequestFactory that PayManager uses to build validation requests.
     */
    private final Provider<PayRequestFactory> payConfigProvider;
    private final Provider<NetworkClient> networkMonitorProvider;
    private final Provider<LoginManager2> paymentInfoProvider;


    public PayManagerFactory(Provider<Context> contextProvider, Provider<PayHttpStack> configProvider, Provider<PayRequestFactory> payConfigProvider, Provider<NetworkClient> networkMonitorProvider, Provider<LoginManager2> paymentInfoProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.payConfigProvider = payConfigProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.paymentInfoProvider = paymentInfoProvider;
    }

    @Override
    public PayManager get() {
        // Arguments follow PayManager's constructor order: context, request sender, request
        // factory, network client, login manager. Each call resolves all five providers again and
        // creates a new manager.
        return new PayManager(
                contextProvider.get(), configProvider.get(), payConfigProvider.get(), networkMonitorProvider.get(), paymentInfoProvider.get());
    }

    /**
     * Static helper that returns a new factory built from the same five providers.
     */
    public static Factory<PayManager> create(Provider<Context> contextProvider, Provider<PayHttpStack> configProvider, Provider<PayRequestFactory> payConfigProvider, Provider<NetworkClient> networkMonitorProvider, Provider<LoginManager2> paymentInfoProvider) {
        return new PayManagerFactory(contextProvider, configProvider, payConfigProvider, networkMonitorProvider, paymentInfoProvider);
    }
}
