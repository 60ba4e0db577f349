/*
 * A Dagger factory for BuyerRequest. Each get call pulls a Context and a NetworkClient from their
 * providers, constructs a new BuyerRequest with them, and applies member injection before
 * returning it.
 */
package app.buyer.request;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class BuyerRequestFactory implements Factory<BuyerRequest> {
  private final MembersInjector<BuyerRequest> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<NetworkClient> networkProvider;

  public BuyerRequestFactory(
      MembersInjector<BuyerRequest> membersInjector,
      Provider<Context> contextProvider,
      Provider<NetworkClient> networkProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
  }

  public static Factory<BuyerRequest> create(
      MembersInjector<BuyerRequest> membersInjector,
      Provider<Context> contextProvider,
      Provider<NetworkClient> networkProvider) {
    return new BuyerRequestFactory(membersInjector, contextProvider, networkProvider);
  }

  @Override
  public BuyerRequest get() {
    // The constructor arguments are resolved first, so injected members are set only after the
    // RequestSender constructor has finished.
    return (BuyerRequest)
        MembersInjectors.injectMembers(
            membersInjector,
            new BuyerRequest(contextProvider.get(), networkProvider.get()));
  }
}
