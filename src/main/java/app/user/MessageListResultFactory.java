/*
 * Dagger factory that produces DeviceInfoRequestBuilder instances from the user preferences and
 * the user configuration, resolving both providers on every get call.
 */
package app.user;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageListResultFactory implements Factory<DeviceInfoRequestBuilder> {

    public MessageListResultFactory(Provider<UserPreferences> preferencesProvider,
                                    Provider<UserConfiguration> configProvider) {
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DeviceInfoRequestBuilder get() {
        // Creates a new builder on each call.
        return new DeviceInfoRequestBuilder(preferencesProvider.get(), configProvider.get());
    }

    /**
     * Only wraps the providers; neither is resolved until get is called.
     */
    public static Factory<DeviceInfoRequestBuilder> create(Provider<UserPreferences> preferencesProvider,
                                     Provider<UserConfiguration> configProvider) {
        return new MessageListResultFactory(preferencesProvider, configProvider);
    }

    private final Provider<UserPreferences> preferencesProvider;
    private final Provider<UserConfiguration> configProvider;
}
