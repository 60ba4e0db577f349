/*
 * Dagger factory that creates a new PayRequestFactory on each get(), using the PayConfiguration
 * that the provider returns at that moment; create() is a static shortcut to the constructor.
 */
package belmevo.app.backendpay.network;

import javax.inject.Provider;

import dagger.internal.Factory;

import belmevo.app.backendpay.PayConfiguration;

public final class PayRequestFactory_Factory implements Factory<PayRequestFactory> {
    private final Provider<PayConfiguration> provider;

    public PayRequestFactory_Factory(Provider<PayConfiguration> provider) {

        this.provider = provider;
    }

    @Override
    public PayRequestFactory get() {
        return new PayRequestFactory(provider.get());
    }

    public static Factory<PayRequestFactory> create(Provider<PayConfiguration> provider) {
        return new PayRequestFactory_Factory(provider);
    }
}
