/*
 * Dagger factory for DeliveryAreaRequestFactory. Each get() wraps whatever CommonConfiguration the
 * provider returns at that moment, and create() turns a provider into this factory.
 */
package belmevo.app.backend.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAreaRequestFactoryProvider implements Factory<DeliveryAreaRequestFactory> {
    private final Provider<CommonConfiguration> commonConfigurationProvider;

    public DeliveryAreaRequestFactoryProvider(Provider<CommonConfiguration> commonConfigurationProvider) {
        this.commonConfigurationProvider = commonConfigurationProvider;
    }


    @Override
    public DeliveryAreaRequestFactory get() {
        // No members injector is applied here, unlike the CommonService and CookiePreferences
        // factories.
        return new DeliveryAreaRequestFactory(commonConfigurationProvider.get());
    }

    public static Factory<DeliveryAreaRequestFactory> create(Provider<CommonConfiguration> commonConfigurationProvider) {
        return new DeliveryAreaRequestFactoryProvider(commonConfigurationProvider);
    }
}
