/*
 * Dagger factory that builds LitbConfigLoader from a network client provider and a store provider,
 * both read only when get() runs.
 */
package app.velsatia.config;

import dagger.internal.Factory;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;

/**
 * 兰亭配置加载器工厂
 */

public final class LitbConfigLoaderFactory implements Factory<LitbConfigLoader> {
    private final javax.inject.Provider<NetworkClient2> requestManagerProvider;
    private final javax.inject.Provider<LitbConfigStore> storeProvider;

    public LitbConfigLoaderFactory(
            javax.inject.Provider<NetworkClient2> requestManagerProvider, javax.inject.Provider<LitbConfigStore> storeProvider) {
        this.requestManagerProvider = requestManagerProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Only wraps the constructor.
     */
    public static Factory<LitbConfigLoader> create(
            javax.inject.Provider<NetworkClient2> requestManagerProvider, javax.inject.Provider<LitbConfigStore> storeProvider) {
        return new LitbConfigLoaderFactory(requestManagerProvider, storeProvider);
    }

    @Override
    public LitbConfigLoader get() {
        // Each get() builds a new loader, so each call repeats the empty-store check and queues
        // another remote fetch.
        return new LitbConfigLoader(
                requestManagerProvider.get(), storeProvider.get());
    }
}
