/*
 * Dagger factory for DeviceInfoUpdater. It resolves the queue provider and the request builder
 * provider on each get call.
 */
package app.user;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceInfoUpdaterFactory implements Factory<DeviceInfoUpdater> {

    public DeviceInfoUpdaterFactory(Provider<UserRequest> requestQueueProvider,
                                    Provider<DeviceInfoRequestBuilder> userConfigProvider) {
        this.requestQueueProvider = requestQueueProvider;
        this.userConfigProvider = userConfigProvider;
    }

    @Override
    public DeviceInfoUpdater get() {
        // The two-argument constructor is used, so every instance posts UserEvent on its own new
        // EventBus rather than the default one.
        return new DeviceInfoUpdater(requestQueueProvider.get(), userConfigProvider.get());
    }

    public static Factory<DeviceInfoUpdater> create(
            Provider<UserRequest> requestQueueProvider,
            Provider<DeviceInfoRequestBuilder> userConfigProvider) {
        return new DeviceInfoUpdaterFactory(requestQueueProvider, userConfigProvider);
    }

    private final Provider<UserRequest> requestQueueProvider;
    private final Provider<DeviceInfoRequestBuilder> userConfigProvider;
}
