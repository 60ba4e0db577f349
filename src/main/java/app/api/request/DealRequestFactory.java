/*
 * Builds a new DealRequest on each get() call, taking a Context and NetworkClient from their
 * providers at that moment and then running the members injector on the fresh object before
 * returning it. create is a static shorthand for the constructor.
 */
package app.api.request;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

/**
 * DealRequest 的工厂类
 */
public final class DealRequestFactory implements Factory<DealRequest> {
  private final MembersInjector<DealRequest> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<NetworkClient> networkProvider;


  public DealRequestFactory(MembersInjector<DealRequest> membersInjector,
                            Provider<Context> contextProvider,
                            Provider<NetworkClient> networkProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
  }

  public static Factory<DealRequest> create(MembersInjector<DealRequest> membersInjector,
                                            Provider<Context> contextProvider,
                                            Provider<NetworkClient> networkProvider) {
    return new DealRequestFactory(membersInjector, contextProvider, networkProvider);
  }

  @Override
  public DealRequest get() {
    // The providers are asked only here, not at construction, so each DealRequest gets their
    // current values; injection runs after the constructor, so injected members are not yet set
    // inside it.
    return MembersInjectors
        .injectMembers(membersInjector, new DealRequest(contextProvider.get(), networkProvider.get()));
  }

}
