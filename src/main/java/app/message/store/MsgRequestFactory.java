/*
 * A Dagger factory for MsgRequest. Each get() constructs a new request from the current Context
 * and NetworkClient providers, then runs the members injector on it before returning it. create()
 * only wraps the three arguments in a new factory.
 */
package app.message.store;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class MsgRequestFactory implements Factory<MsgRequest> {
  private final MembersInjector<MsgRequest> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<NetworkClient> networkProvider;

  public MsgRequestFactory(MembersInjector<MsgRequest> membersInjector,
      Provider<Context> contextProvider, Provider<NetworkClient> networkProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public MsgRequest get() {  
    MsgRequest request = new MsgRequest(contextProvider.get(), networkProvider.get());
    // Injection runs after the constructor has finished, so fields filled this way are not yet set
    // while the RequestSender constructor executes.
    MembersInjectors.injectMembers(membersInjector, request);
    return request;
  }

  public static Factory<MsgRequest> create(
      MembersInjector<MsgRequest> membersInjector,
      Provider<Context> contextProvider,
      Provider<NetworkClient> networkProvider) {  
    return new MsgRequestFactory(membersInjector, contextProvider, networkProvider);
  }
}
