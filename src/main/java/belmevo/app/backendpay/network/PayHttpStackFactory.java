/*
 * Dagger factory that supplies PayHttpStack instances from a Context provider and a NetworkClient
 * provider and runs a members injector on each new instance.
 */
package belmevo.app.backendpay.network;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class PayHttpStackFactory implements Factory<PayHttpStack> {
    private final MembersInjector<PayHttpStack> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<NetworkClient> networkProvider;

    public PayHttpStackFactory(MembersInjector<PayHttpStack> membersInjector, Provider<Context> contextProvider, Provider<NetworkClient> networkProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public PayHttpStack get() {
        // Each call builds a new stack, reads both providers at that moment and passes the stack
        // through the members injector before returning it.
        return (PayHttpStack) MembersInjectors.injectMembers(membersInjector, new PayHttpStack(contextProvider.get(), networkProvider.get()));
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<PayHttpStack> create(MembersInjector<PayHttpStack> membersInjector, Provider<Context> contextProvider, Provider<NetworkClient> networkProvider) {
        return new PayHttpStackFactory(membersInjector, contextProvider, networkProvider);
    }

}
