package app.velsatia.config;

import dagger.internal.Factory;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;

/**
 * 兰亭配置加载器工厂
 */

public final class LitbConfigLoaderFactory implements Factory<LitbConfigLoader> {
    private final c.a.a_2<NetworkClient2> requestManagerProvider;
    private final c.a.a_2<LitbConfigStore> storeProvider;

    public LitbConfigLoaderFactory(
            c.a.a_2<NetworkClient2> requestManagerProvider, c.a.a_2<LitbConfigStore> storeProvider) {
        this.requestManagerProvider = requestManagerProvider;
        this.storeProvider = storeProvider;
    }

    public static Factory<LitbConfigLoader> create(
            c.a.a_2<NetworkClient2> requestManagerProvider, c.a.a_2<LitbConfigStore> storeProvider) {
        return new LitbConfigLoaderFactory(requestManagerProvider, storeProvider);
    }

    /**
     * A new loader per call, and each one queues a fresh remote fetch and may write the bundled
     * config to the store.
     */
    @Override
    public LitbConfigLoader get() {
        return new LitbConfigLoader(
                requestManagerProvider.get(), storeProvider.get());
    }
}
