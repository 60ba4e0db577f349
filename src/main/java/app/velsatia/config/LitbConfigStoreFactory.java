package app.velsatia.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * 兰亭远程配置存储工厂
 */

public final class LitbConfigStoreFactory implements Factory<LitbConfigStore> {
    private final b.b_2<LitbConfigStore> membersInjector;
    private final c.a.a_2<Context> contextProvider;

    /**
     * Both providers are kept and only resolved in get(), so the Context is fetched for each new
     * store.
     */
    public LitbConfigStoreFactory(
            b.b_2<LitbConfigStore> membersInjector, c.a.a_2<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    public static Factory<LitbConfigStore> create(
            b.b_2<LitbConfigStore> membersInjector, c.a.a_2<Context> contextProvider) {
        return new LitbConfigStoreFactory(membersInjector, contextProvider);
    }

    /**
     * Each call returns a new store, passed to membersInjector through MembersInjectors only after
     * it is constructed.
     */
    @Override
    public LitbConfigStore get() {
        LitbConfigStore store = new LitbConfigStore(contextProvider.get());
        MembersInjectors.a(membersInjector, store);
        return store;
    }
}
