/*
 * Dagger factory that builds a LitbConfigStore from the provided Context and then runs the members
 * injector on it.
 */
package app.velsatia.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * 兰亭远程配置存储工厂
 */

public final class LitbConfigStoreFactory implements Factory<LitbConfigStore> {
    private final dagger.MembersInjector<LitbConfigStore> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public LitbConfigStoreFactory(
            dagger.MembersInjector<LitbConfigStore> membersInjector, javax.inject.Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    public static Factory<LitbConfigStore> create(
            dagger.MembersInjector<LitbConfigStore> membersInjector, javax.inject.Provider<Context> contextProvider) {
        return new LitbConfigStoreFactory(membersInjector, contextProvider);
    }

    @Override
    public LitbConfigStore get() {
        // Each call makes a new store, but all of them open the same private preferences file and
        // key, so they read and write the same saved JSON.
        LitbConfigStore store = new LitbConfigStore(contextProvider.get());
        // Injection runs after the constructor, so the constructor cannot rely on injected
        // members.
        MembersInjectors.injectMembers(membersInjector, store);
        return store;
    }
}
