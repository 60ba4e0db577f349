/*
 * Dagger factory for CommonService. Each get() builds a new instance from what the Context and
 * NetworkClient providers return at that moment, then runs the members injector on it. create() is
 * the static entry point that wires in the injector and both providers.
 */
package belmevo.app.backend.common;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

/**
 * CommonService的工厂
 */
public final class CommonServiceFactory implements Factory<CommonService> {
    private final MembersInjector<CommonService> membersInjector;
    private final Provider<Context> context;
    private final Provider<NetworkClient> networkClient;

    public CommonServiceFactory(MembersInjector<CommonService> membersInjector, Provider<Context> context, Provider<NetworkClient> networkClient) {
        this.membersInjector = membersInjector;
        this.context = context;
        this.networkClient = networkClient;
    }

    @Override
    public CommonService get() {
        CommonService instance = new CommonService(context.get(), networkClient.get());
        // Injection runs after the constructor, so injected fields are not yet set while the
        // CommonService constructor body runs.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static Factory<CommonService> create(MembersInjector<CommonService> membersInjector, Provider<Context> context, Provider<NetworkClient> networkClient) {
        return new CommonServiceFactory(membersInjector, context, networkClient);
    }
}
